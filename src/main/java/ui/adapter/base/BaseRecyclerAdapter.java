/*
 * Generic list adapter: setItems replaces the item list and redraws the whole list,
 * onCreateViewHolder inflates layoutRes into a holder made by the subclass, and onBindViewHolder
 * hands the activity, the item and its position to that holder's bind.
 */
package ui.adapter.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates one layout per item and lets the holder bind it.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends RecyclerView.Adapter<VH> {
    private final Activity activity;
    private final int layoutRes;
    private List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Activity activity, int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    protected abstract VH newViewHolder(View view);

    public void setItems(List<T> items) {
        // Copies the list, so later changes to the caller's list reach the adapter only through
        // another setItems call; a null argument throws.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(LayoutInflater.from(activity).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(activity, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
