/*
 * Shows each category by name; a tap opens CategoryDetailListActivity with the category's id, its
 * name, and start and end times exactly one day apart, both in DATE_FORMAT.
 */
package www.myjio.com.jiotvchannelhd.adapter;

import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import www.myjio.com.jiotvchannelhd.activity.CategoryDetailListActivity;
import www.myjio.com.jiotvchannelhd.model.CategoryModel;

/** The categories; a tap opens that category's programmes from today to tomorrow. */
public class CategoryAdapter extends TextRowAdapter<CategoryModel> {
    /** The date format that the programme-guide server takes. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * The context is not kept; a tap takes its context from the clicked view.
     */
    public CategoryAdapter(List<CategoryModel> list, Context context) {
        super(list);
    }

    @Override
    String title(CategoryModel category) {
        return category.getName();
    }

    @Override
    void onItemClick(Context context, CategoryModel category) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        Calendar day = Calendar.getInstance();
        // Only hours and minutes are zeroed, since seconds don't appear in the format; a tap at
        // 15:42 gives a start of today 00:00.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        Intent intent = new Intent(context, CategoryDetailListActivity.class)
                .putExtra("categoryId", category.getId())
                .putExtra("genre_name", category.getName())
                .putExtra("startDate", format.format(day.getTime()));
        // Added only after the start is formatted, so the end is tomorrow 00:00; month and year
        // ends roll over.
        day.add(Calendar.DATE, 1);
        context.startActivity(intent.putExtra("endDate", format.format(day.getTime())));
    }
}
