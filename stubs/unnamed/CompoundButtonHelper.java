package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Stand-in for AppCompat's internal compound button helper: the button drawable's tint, read from
 * android:buttonTint and android:buttonTintMode and applied on the framework's drawable tint calls.
 */
public class CompoundButtonHelper {
    public final CompoundButton view;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean skipNextApply;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.buttonTint, android.R.attr.buttonTintMode}, defStyleAttr, 0);
        if (a.hasValue(0)) {
            buttonTintList = a.getColorStateList(0);
            hasButtonTint = true;
        }
        if (a.hasValue(1)) {
            // The attribute's enum values are the modes' ordinals.
            buttonTintMode = PorterDuff.Mode.values()[a.getInt(1, 0)];
            hasButtonTintMode = true;
        }
        a.recycle();
        applyButtonTint();
    }

    /** Tints a mutated copy of the button drawable and sets it back on the button. */
    public void applyButtonTint() {
        Drawable drawable = view.getButtonDrawable();
        if (drawable != null && (hasButtonTint || hasButtonTintMode)) {
            drawable = drawable.mutate();
            if (hasButtonTint) {
                drawable.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                drawable.setTintMode(buttonTintMode);
            }
            view.setButtonDrawable(drawable);
        }
    }
}
