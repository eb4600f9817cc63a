// Stand-in for AndroidX RecyclerView: a one-item slider that shows the adapter's item at a position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        scrollToPosition(0);
    }

    /** Binds and shows the item at position alone, e.g. 2 shows the third; outside the list shows none. */
    public final void scrollToPosition(int position) {
        removeAllViews();
        if (position >= 0 && position < adapter.getItemCount()) {
            // A new holder is made on every call, always with view type 0; RecyclerView reuses
            // holders and asks getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<H extends ViewHolder> {
        public abstract int getItemCount();

        public abstract H onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(H holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
