/*
 * Turns a list of Images into grid rows. Each row inflates image_item, and binding copies the
 * entry's name into the text view and its two resource ids into the thumbnail and overlay image
 * views. Each holder catches taps on its own row and forwards them, with the holder's current
 * adapter position, to the single listener set on the adapter.
 */
package com.fenvolor.drawing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The grid's tiles: name, thumbnail and overlay of each Images in the list. A tap on a tile is
 * handed to the ClickListener with the tile's adapter position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    /**
     * The list is kept by reference, so the item count and binding read whatever it holds at that
     * moment.
     */
    private List<Images> imagesList;
    private Context context;
    private ClickListener clickListener;

    public ImageAdapter(List<Images> imagesList, Context context) {
        this.imagesList = imagesList;
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so that the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The RecyclerView supplies the position, which lies in 0 to size minus 1.
        Images images = imagesList.get(position);
        holder.name.setText(images.getName());
        holder.icon.setImageResource(images.getIcon());
        holder.overlay.setImageResource(images.getOverlay());
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name;
        public ImageView icon, overlay;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            icon = view.findViewById(R.id.icon);
            overlay = view.findViewById(R.id.overlay);
            // The whole row is the tap target, not only the icon.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // It reports getAdapterPosition rather than a stored bind position, so the number
            // follows the adapter's current order.
            clickListener.itemClicked(view, getAdapterPosition());
        }
    }
}
