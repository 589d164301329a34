/*
 * Feeds a RecyclerView one row per MapModel. Each row shows the model's picture loaded through
 * Glide, its name, its open count, and a badge that stays visible until the model reports it is
 * loaded. setItems swaps in a copy of a whole new list and redraws every row, while setItem
 * replaces one entry in place and redraws only that row. Row taps go to the shared
 * OnItemClickListener with the row position, which getItem maps back to a model.
 */
package com.gallazo.travelandnavigationradarapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.glidelib.GlideApp;
import com.gallazo.travelandnavigationradarapp.listeners.OnItemClickListener;
import com.gallazo.travelandnavigationradarapp.models.MapModel;
import com.gallazo.travelandnavigationradarapp.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class MapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The constructor stores the caller's list itself, so setItem before any setItems writes into
     * that list; after setItems this holds the adapter's own copy.
     */
    private List<MapModel> models;
    private final OnItemClickListener listener;

    public MapAdapter(Context context, @NonNull List<MapModel> models,
                      OnItemClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void setItems(@NonNull List<MapModel> models) {
        // The copy means later changes to the caller's list cannot reach the rows without a notify
        // call, and notifyDataSetChanged rebinds every visible row.
        this.models = new ArrayList<>(models);
        notifyDataSetChanged();
    }

    public MapModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map, parent, false);
        return new MapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MapModel model = getItem(position);

        MapViewHolder mapViewHolder = (MapViewHolder) holder;

        ImageView imageView = mapViewHolder.image;
        TextView textView = mapViewHolder.title;
        TextView countText = mapViewHolder.countText;
        TextView loadingBadge = mapViewHolder.loadingBadge;

        // A null entry clears every view, because a recycled holder may still show the picture,
        // text and badge of the row it last displayed.
        if (model != null) {
            // Glide keeps both the source and the transformed image on disk, crops the picture to
            // fill the view and skips the fade-in.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(model.getPictureUrl())
                    .apply(requestOptions)
                    .into(imageView);

            textView.setText(model.getName());
            // The count is only written while ActivityUtils reports the context alive; otherwise
            // the view keeps whatever text the recycled holder last had.
            if (ActivityUtils.isContextAlive(context)) {
                countText.setText(context.getResources().getString(R.string.number,
                        model.getOpenCount()));
            }
            // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift when
            // loading finishes.
            if (model.isLoaded())
                loadingBadge.setVisibility(View.INVISIBLE);
            else
                loadingBadge.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
            countText.setText("");
            loadingBadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces one entry and rebinds only that row; the position must already exist in the list,
     * since List.set does not append.
     */
    public void setItem(int position, MapModel model) {
        models.set(position, model);
        notifyItemChanged(position);
    }

    private class MapViewHolder extends RecyclerView.ViewHolder {

        private final TextView title,countText,loadingBadge;
        private final ImageView image;

        MapViewHolder(View itemView) {
            super(itemView);

            // The click listener goes on the child with id itemView, which is found inside the
            // inflated row.
            View view = itemView.findViewById(R.id.itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            countText = itemView.findViewById(R.id.countText);
            loadingBadge = itemView.findViewById(R.id.loadingBadge);

            // Passes the row's adapter position. A tap while the holder is bound to none
            // (RecyclerView.NO_POSITION, e.g. while the list is replaced) is dropped.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    listener.onItemClick(v, position);
            });
        }
    }

}
