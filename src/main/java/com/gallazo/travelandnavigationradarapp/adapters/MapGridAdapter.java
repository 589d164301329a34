/*
 * Lays out a flat list of MapModel entries as rows of three columns. getItemCount turns the list
 * length into a row count, getItem slices out the entries for one row, and onBindViewHolder hands
 * that slice to one binder per column. Each column shows a Glide-loaded picture, a name, and a
 * badge that stays visible until the model is loaded; columns with no entry are blanked. setItems
 * replaces the list with a copy and redraws every row, and a tap on any column reports the row
 * index to the shared OnItemClickListener.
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

import java.util.ArrayList;
import java.util.List;

public class MapGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Replaced only by setItems, and each row reads three consecutive indices of this list.
     */
    private List<MapModel> models;
    private final OnItemClickListener listener;

    public MapGridAdapter(Context context, @NonNull List<MapModel> models,
                          OnItemClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void setItems(@NonNull List<MapModel> models) {
        // Keeping a copy stops outside changes to the caller's list from altering rows unseen, and
        // notifyDataSetChanged rebinds every visible row.
        this.models = new ArrayList<>(models);
        notifyDataSetChanged();
    }

    // Each row shows up to three consecutive models.
    public List<Object> getItem(int position) {
        List<Object> items = new ArrayList<>();

        // Row r covers list indices 3r to 3r+2. For example, with 7 models row 2 starts at index 6
        // and gets only that one model, so the returned list has one element.
        int firstIndex = position * 3;
        if (firstIndex < models.size())
            items.add(models.get(firstIndex));

        int secondIndex = firstIndex + 1;
        if (secondIndex < models.size())
            items.add(models.get(secondIndex));

        int thirdIndex = secondIndex + 1;
        if (thirdIndex < models.size())
            items.add(models.get(thirdIndex));

        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    // Number of rows of three, counting a partly filled last row.
    @Override
    public int getItemCount() {
        int count = models.size();
        if (count == 0)
            return 0;

        // For counts of 1 to 3 the general formula below also gives 1, so this branch only
        // shortcuts it.
        if (count <= 3)
            return 1;

        // Full rows plus one for any remainder. For example, 7 models give 7 / 3 = 2 full rows
        // plus 1, so 3 rows; 9 models give exactly 3.
        return count / 3 + (count % 3 == 0 ? 0 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_grid, parent, false);
        return new MapGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For any position below getItemCount this list holds one to three models.
        List<Object> items = getItem(position);

        // Each binder reads its own index from items, so the three calls do not depend on one
        // another's order.
        bindFirstColumn(holder, items);
        bindSecondColumn(holder, items);
        bindThirdColumn(holder, items);
    }

    private void bindFirstColumn(RecyclerView.ViewHolder holder, List<Object> items) {
        // Any position below getItemCount has at least one entry, so this column is only skipped
        // for a position past the end, and then its views keep their old content.
        if (items.size() < 1)
            return;

        // The cast holds because getItem only ever copies entries from models.
        MapModel model = (MapModel) items.get(0);

        MapGridViewHolder mapGridViewHolder = (MapGridViewHolder) holder;

        ImageView imageView = mapGridViewHolder.firstImage;
        TextView textView = mapGridViewHolder.firstTitle;
        TextView loadingBadge = mapGridViewHolder.firstBadge;

        // A null entry blanks the column so a recycled holder does not keep showing the previous
        // row's picture, name and badge.
        if (model != null) {
            textView.setText(model.getName());

            // Glide keeps both the source and the transformed image on disk, crops the picture to
            // fill the cell and skips the fade-in.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(model.getPictureUrl())
                    .apply(requestOptions)
                    .into(imageView);

            // INVISIBLE keeps the badge's space, so the cell's layout does not shift when loading
            // finishes.
            if (model.isLoaded())
                loadingBadge.setVisibility(View.INVISIBLE);
            else
                loadingBadge.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
            loadingBadge.setVisibility(View.INVISIBLE);
        }
    }

    private void bindSecondColumn(RecyclerView.ViewHolder holder, List<Object> items) {
        MapGridViewHolder mapGridViewHolder = (MapGridViewHolder) holder;

        ImageView imageView = mapGridViewHolder.secondImage;
        TextView textView = mapGridViewHolder.secondTitle;
        TextView loadingBadge = mapGridViewHolder.secondBadge;

        // A short last row lacks this column (with 7 models, row 2 holds one entry). The views are
        // cleared because the holder may have shown a full row before.
        if (items.size() < 2) {
            imageView.setImageResource(0);
            textView.setText("");
            loadingBadge.setVisibility(View.INVISIBLE);
            return;
        }
        MapModel model = (MapModel) items.get(1);

        if (model != null) {
            textView.setText(model.getName());

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(model.getPictureUrl())
                    .apply(requestOptions)
                    .into(imageView);

            if (model.isLoaded())
                loadingBadge.setVisibility(View.INVISIBLE);
            else
                loadingBadge.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
            loadingBadge.setVisibility(View.INVISIBLE);
        }
    }

    private void bindThirdColumn(RecyclerView.ViewHolder holder, List<Object> items) {
        MapGridViewHolder mapGridViewHolder = (MapGridViewHolder) holder;

        ImageView imageView = mapGridViewHolder.thirdImage;
        TextView textView = mapGridViewHolder.thirdTitle;
        TextView loadingBadge = mapGridViewHolder.thirdBadge;

        // Blanked whenever the row has one or two entries; for example, with 8 models the last row
        // holds only indices 6 and 7.
        if (items.size() < 3) {
            imageView.setImageResource(0);
            textView.setText("");
            loadingBadge.setVisibility(View.INVISIBLE);
            return;
        }

        MapModel model = (MapModel) items.get(2);

        if (model != null) {
            textView.setText(model.getName());

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(model.getPictureUrl())
                    .apply(requestOptions)
                    .into(imageView);

            if (model.isLoaded())
                loadingBadge.setVisibility(View.INVISIBLE);
            else
                loadingBadge.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
            loadingBadge.setVisibility(View.INVISIBLE);
        }
    }

    private class MapGridViewHolder extends RecyclerView.ViewHolder {

        private final ImageView firstImage;
        private final TextView firstTitle, firstBadge;
        private final ImageView secondImage;
        private final TextView secondTitle, secondBadge;
        private final ImageView thirdImage;
        private final TextView thirdTitle, thirdBadge;

        MapGridViewHolder(View itemView) {
            super(itemView);

            // item_1_1, item_1_2 and item_1_3 are the tap targets for the three columns, while the
            // image, title and badge views are looked up across the whole row.
            View firstItem = itemView.findViewById(R.id.item_1_1);
            firstImage = itemView.findViewById(R.id.firstImage);
            firstTitle = itemView.findViewById(R.id.firstTitle);
            firstBadge = itemView.findViewById(R.id.firstBadge);

            View secondItem = itemView.findViewById(R.id.item_1_2);
            secondImage = itemView.findViewById(R.id.secondImage);
            secondTitle = itemView.findViewById(R.id.secondTitle);
            secondBadge = itemView.findViewById(R.id.secondBadge);

            View thirdItem = itemView.findViewById(R.id.item_1_3);
            thirdImage = itemView.findViewById(R.id.thirdImage);
            thirdTitle = itemView.findViewById(R.id.thirdTitle);
            thirdBadge = itemView.findViewById(R.id.thirdBadge);

            // One listener serves all three columns and passes the row index, so the receiver has
            // to tell the column apart from v. A tap while the holder is tied to no position
            // (RecyclerView.NO_POSITION) is dropped.
            View.OnClickListener onClickListener = v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    listener.onItemClick(v, position);
            };

            // All three columns share this one listener instance.
            firstItem.setOnClickListener(onClickListener);
            secondItem.setOnClickListener(onClickListener);
            thirdItem.setOnClickListener(onClickListener);
        }
    }

}
