/*
 * Renders a category's programmes as a title over a "channel, start" line, the start as the model
 * holds it; taps do nothing.
 */
package www.myjio.com.jiotvchannelhd.adapter;

import android.content.Context;

import java.util.List;

import www.myjio.com.jiotvchannelhd.model.CategoryListModel;

/** The programmes of a category: title, then channel and start. */
public class CategoryDetailAdapter extends TextRowAdapter<CategoryListModel> {
    /**
     * The context goes unused.
     */
    public CategoryDetailAdapter(List<CategoryListModel> list, Context context) {
        super(list);
    }

    @Override
    String title(CategoryListModel programme) {
        return programme.getTitle();
    }

    @Override
    String subtitle(CategoryListModel programme) {
        return programme.getChannel() + ", " + programme.getStart();
    }
}
