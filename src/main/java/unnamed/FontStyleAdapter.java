package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.editor.gardenphotoframe.gardenphotoeditor.activity.TextActivity;

/**
 * The style panel: one item a font file of assets/fonts, showing a sample in its own typeface.
 * Tapping one sets it on the preview and marks it chosen.
 */
public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.Holder> {
    public final TextActivity activity;
    public final String[] fontFiles;

    public FontStyleAdapter(TextActivity activity, String[] fontFiles) {
        this.activity = activity;
        this.fontFiles = fontFiles;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Items are built in code, not inflated from a layout. Padding is in pixels and
        // setTextSize(20) means 20sp.
        TextView sample = new TextView(activity);
        sample.setPadding(24, 16, 24, 16);
        sample.setTextSize(20);
        return new Holder(sample);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // A new Typeface is created on each bind. The final local is captured by the click
        // listener, so the preview gets exactly the object the sample shows.
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontFiles[position]);
        holder.sample.setText("Abc");
        holder.sample.setTypeface(typeface);
        holder.sample.setBackgroundColor(position == SelectionState.fontPosition ? Color.LTGRAY : Color.TRANSPARENT);
        holder.sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.previewText.setTypeface(typeface);
                // The holder's position is read at tap time, not the position passed to this bind.
                SelectionState.fontPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // fontFiles is null when listing the assets failed.
        return fontFiles == null ? 0 : fontFiles.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView sample;

        public Holder(TextView sample) {
            super(sample);
            this.sample = sample;
        }
    }
}
