/*
 * Shows a flat list of UrgentNeeds entries as rows of three cells, each holding the entry's name
 * and an image Glide loads from getDrawable(). getItemCount converts the list length into a row
 * count, getItem slices out the entries for one row, and onBindViewHolder passes that slice to one
 * binder per column. A short last row has its missing columns blanked. setItems swaps in a copy of
 * a new list and redraws all rows, and a tap on any cell reports the row index to the shared
 * OnItemClickListener.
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
import com.gallazo.travelandnavigationradarapp.models.UrgentNeeds;

import java.util.ArrayList;
import java.util.List;

public class UrgentNeedsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Replaced only by setItems, and each row reads three consecutive indices from it.
     */
    private List<UrgentNeeds> needs;
    private final OnItemClickListener listener;

    public UrgentNeedsGridAdapter(Context context, @NonNull List<UrgentNeeds> needs,
                                  OnItemClickListener listener) {
        this.context = context;
        this.needs = needs;
        this.listener = listener;
    }

    public void setItems(@NonNull List<UrgentNeeds> needs) {
        // The copy keeps outside edits to the caller's list from changing rows without a notify
        // call, and notifyDataSetChanged rebinds all visible rows.
        this.needs = new ArrayList<>(needs);
        notifyDataSetChanged();
    }

    // Each row shows up to three consecutive entries.
    public List<Object> getItem(int position) {
        List<Object> items = new ArrayList<>();

        // Row r takes indices 3r, 3r+1 and 3r+2 where they exist; for example, with 5 entries row
        // 1 gets indices 3 and 4 only.
        int firstIndex = position * 3;
        if (firstIndex < needs.size())
            items.add(needs.get(firstIndex));

        int secondIndex = firstIndex + 1;
        if (secondIndex < needs.size())
            items.add(needs.get(secondIndex));

        int thirdIndex = secondIndex + 1;
        if (thirdIndex < needs.size())
            items.add(needs.get(thirdIndex));

        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    // Number of rows of three, counting a partly filled last row.
    @Override
    public int getItemCount() {
        int count = needs.size();
        if (count == 0)
            return 0;

        // Counts of 1 to 3 would also give 1 from the formula below, so this only shortcuts it.
        if (count <= 3)
            return 1;

        // For example, 5 entries give 5 / 3 = 1 full row plus 1 for the remainder, so 2 rows; 6
        // entries give exactly 2.
        return count / 3 + (count % 3 == 0 ? 0 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_urgent_needs_grid, parent, false);
        return new UrgentNeedsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For any position below getItemCount the slice holds one to three entries, and each
        // binder reads only its own index.
        List<Object> items = getItem(position);

        bindFirstColumn(holder, items);
        bindSecondColumn(holder, items);
        bindThirdColumn(holder, items);
    }

    private void bindFirstColumn(RecyclerView.ViewHolder holder, List<Object> items) {
        // Every valid row has a first entry, so this return is only reached past the end, and the
        // cell then keeps its old content.
        if (items.size() < 1)
            return;

        UrgentNeeds urgentNeeds = (UrgentNeeds) items.get(0);

        UrgentNeedsViewHolder urgentNeedsViewHolder = (UrgentNeedsViewHolder) holder;

        ImageView imageView = urgentNeedsViewHolder.firstImage;
        TextView textView = urgentNeedsViewHolder.firstTitle;

        // A null entry clears the cell, since a recycled holder still shows whatever it displayed
        // last.
        if (urgentNeeds != null) {
            textView.setText(urgentNeeds.getName());

            // Glide stores both the source and the transformed image on disk, crops to fill the
            // cell and skips the fade-in.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(urgentNeeds.getDrawable())
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
        }
    }

    private void bindSecondColumn(RecyclerView.ViewHolder holder, List<Object> items) {
        UrgentNeedsViewHolder urgentNeedsViewHolder = (UrgentNeedsViewHolder) holder;

        ImageView imageView = urgentNeedsViewHolder.secondImage;
        TextView textView = urgentNeedsViewHolder.secondTitle;

        // For example, with 4 entries row 1 has only index 3, so this column and the third one are
        // blanked, which clears content left from a fuller row.
        if (items.size() < 2) {
            imageView.setImageResource(0);
            textView.setText("");
            return;
        }
        UrgentNeeds urgentNeeds = (UrgentNeeds) items.get(1);

        if (urgentNeeds != null) {
            textView.setText(urgentNeeds.getName());

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(urgentNeeds.getDrawable())
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
        }
    }

    private void bindThirdColumn(RecyclerView.ViewHolder holder, List<Object> items) {
        UrgentNeedsViewHolder urgentNeedsViewHolder = (UrgentNeedsViewHolder) holder;

        ImageView imageView = urgentNeedsViewHolder.thirdImage;
        TextView textView = urgentNeedsViewHolder.thirdTitle;

        // Blanked when the row holds one or two entries; with 5 entries, row 1 has only indices 3
        // and 4.
        if (items.size() < 3) {
            imageView.setImageResource(0);
            textView.setText("");
            return;
        }

        UrgentNeeds urgentNeeds = (UrgentNeeds) items.get(2);

        if (urgentNeeds != null) {
            textView.setText(urgentNeeds.getName());

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

            GlideApp.with(context)
                    .load(urgentNeeds.getDrawable())
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            imageView.setImageResource(0);
            textView.setText("");
        }
    }

    private class UrgentNeedsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView firstImage;
        private final TextView firstTitle;
        private final ImageView secondImage;
        private final TextView secondTitle;
        private final ImageView thirdImage;
        private final TextView thirdTitle;

        UrgentNeedsViewHolder(View itemView) {
            super(itemView);

            // item_1_1, item_1_2 and item_1_3 are the three tap targets, while the image and title
            // views are looked up across the whole row.
            View firstItem = itemView.findViewById(R.id.item_1_1);
            firstImage = itemView.findViewById(R.id.firstImage);
            firstTitle = itemView.findViewById(R.id.firstTitle);

            View secondItem = itemView.findViewById(R.id.item_1_2);
            secondImage = itemView.findViewById(R.id.secondImage);
            secondTitle = itemView.findViewById(R.id.secondTitle);

            View thirdItem = itemView.findViewById(R.id.item_1_3);
            thirdImage = itemView.findViewById(R.id.thirdImage);
            thirdTitle = itemView.findViewById(R.id.thirdTitle);

            // The listener receives the row index, not the entry index, so the receiver has to
            // tell the column from v; a tap while the holder is detached (RecyclerView.NO_POSITION)
            // is dropped.
            View.OnClickListener onClickListener = v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    listener.onItemClick(v, position);
            };

            // The same listener instance is attached to all three cells.
            firstItem.setOnClickListener(onClickListener);
            secondItem.setOnClickListener(onClickListener);
            thirdItem.setOnClickListener(onClickListener);
        }
    }

}
