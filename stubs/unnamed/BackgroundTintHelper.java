package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AppCompat's internal background tint helper: the background's tint, read from
 * android:backgroundTint and android:backgroundTintMode, kept, and applied again on the
 * framework's drawable tint calls whenever the background changes.
 */
public class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.backgroundTint, android.R.attr.backgroundTintMode}, defStyleAttr, 0);
        if (a.hasValue(0)) {
            tintList = a.getColorStateList(0);
        }
        if (a.hasValue(1)) {
            // The attribute's enum values are the modes' ordinals.
            tintMode = PorterDuff.Mode.values()[a.getInt(1, 0)];
        }
        a.recycle();
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable() {
        applySupportBackgroundTint();
    }

    /**
     * resId is ignored in this stub. AppCompat's helper records the id and looks up a built-in
     * tint for that resource before applying.
     */
    public void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        if (background != null && (tintList != null || tintMode != null)) {
            background = background.mutate();
            if (tintList != null) {
                background.setTintList(tintList);
            }
            if (tintMode != null) {
                background.setTintMode(tintMode);
            }
        }
    }
}
