package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for AppCompat's internal text helper, reduced to what TintedRadioButton calls: the
 * compound drawables' tint, read from android:drawableTint and android:drawableTintMode and applied
 * on the framework's drawable tint calls.
 */
public class AppCompatTextHelper {
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public AppCompatTextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.drawableTint, android.R.attr.drawableTintMode}, defStyleAttr, 0);
        if (a.hasValue(0)) {
            tintList = a.getColorStateList(0);
        }
        if (a.hasValue(1)) {
            // The attribute's enum values are the modes' ordinals.
            tintMode = PorterDuff.Mode.values()[a.getInt(1, 0)];
        }
        a.recycle();
        applyCompoundDrawablesTints();
    }

    public void applyCompoundDrawablesTints() {
        if (tintList == null && tintMode == null) {
            return;
        }
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                if (tintList != null) {
                    drawable.setTintList(tintList);
                }
                if (tintMode != null) {
                    drawable.setTintMode(tintMode);
                }
            }
        }
    }
}
