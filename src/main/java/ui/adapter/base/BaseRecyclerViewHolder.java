/*
 * Base holder whose subclasses fill their row in bind, which the adapter calls with the activity,
 * the item and its list position.
 */
package ui.adapter.base;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(Activity activity, T item, int position);
}
