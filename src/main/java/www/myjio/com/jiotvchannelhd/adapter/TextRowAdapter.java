/*
 * Base of the list adapters: holds the items, inflates one two-line row per item, fills its lines
 * from the subclass's title and subtitle, and sends a tap to onItemClick with the clicked view's
 * context.
 */
package www.myjio.com.jiotvchannelhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Shows each item as a row of the framework's two-line list item; a tap goes to onItemClick. */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {
    private List<T> mList;

    TextRowAdapter(List<T> list) {
        // Used as passed, not copied; a null list fails at the first getItemCount.
        mList = list;
    }

    public void replaceData(List<T> list) {
        // The whole list is swapped; no diff is made against the old one.
        mList = list;
        // Redraws every row.
        notifyDataSetChanged();
    }

    abstract String title(T item);

    /**
     * Null by default, which leaves the second line empty.
     */
    String subtitle(T item) {
        return null;
    }

    /**
     * Taps do nothing unless a subclass overrides this.
     */
    void onItemClick(Context context, T item) {
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = mList.get(position);
        holder.title.setText(title(item));
        holder.subtitle.setText(subtitle(item));
        // The listener captures this item, so a re-bound row reports its current item.
        holder.itemView.setOnClickListener(view -> onItemClick(view.getContext(), item));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subtitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
