/*
 * Binds one square swatch per entry of colorIds and shrinks the swatch whose position equals the
 * shared SelectionState.colorPosition. A tap stores the tapped position in that static and rebinds
 * every item, so only the new choice stays shrunk. It then passes the view and position to
 * colorClickListener, which has to be set before the first tap because it is called without a
 * check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The colour panel: one swatch a colour resource. Tapping one marks it chosen and hands its
 * position to colorClickListener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
    public interface OnColorClickListener {
        void onColorClick(View imageView, int position);
    }

    public final Context context;
    public final int[] colorIds;
    public OnColorClickListener colorClickListener;

    public ColorAdapter(Context context, int[] colorIds) {
        this.context = context;
        this.colorIds = colorIds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(context);
        // RecyclerView.LayoutParams takes pixels, so each swatch is 64 by 64 px whatever the
        // screen density.
        swatch.setLayoutParams(new RecyclerView.LayoutParams(64, 64));
        return new Holder(swatch);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // colorIds holds colour resource ids, which are resolved to ARGB values on every bind.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, colorIds[position]));
        // The chosen swatch is drawn smaller than the others.
        float scale = position == SelectionState.colorPosition ? 0.6f : 1f;
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time rather than taken from the
                // bind-time argument, so it stays right after items move.
                int clicked = holder.getAdapterPosition();
                SelectionState.colorPosition = clicked;
                // The full rebind restores the old choice. For example, moving from 1 to 3 redraws
                // swatch 1 at scale 1.0 and swatch 3 at 0.6.
                notifyDataSetChanged();
                colorClickListener.onColorClick(v, clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colorIds.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View swatch) {
            super(swatch);
        }
    }
}
