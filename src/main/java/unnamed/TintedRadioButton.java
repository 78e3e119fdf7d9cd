/*
 * A RadioButton that supports compat tinting of its button drawable, background and compound
 * drawables. The constructor wraps the context, checks the theme, then loads three helpers from
 * the same attributes and default style. The tint setters store values in the helpers or forward
 * to them and reapply tint, and the drawable-state and drawable setters let the helpers reapply
 * after the framework changes a drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.view.TintableBackgroundView;
import androidx.core.widget.TintableCompoundButton;

public class TintedRadioButton extends RadioButton implements TintableBackgroundView, TintableCompoundButton {
    public final BackgroundTintHelper backgroundHelper;
    public final AppCompatTextHelper textHelper;
    public final CompoundButtonHelper buttonHelper;

    /**
     * The final helper fields are still null while the RadioButton constructor runs, so any
     * overridden method it calls then sees null; the helper-using overrides below check for that
     * first.
     */
    public TintedRadioButton(Context ctx, AttributeSet attrs) {
        super(ContextThemeHelper.wrap(ctx), attrs, android.R.attr.radioButtonStyle);
        // Repeats the value passed to super so each helper reads attributes against the same
        // default style.
        int defStyleAttr = android.R.attr.radioButtonStyle;

        ThemeHelper.checkTheme(this, getContext());

        buttonHelper = new CompoundButtonHelper(this);
        buttonHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new AppCompatTextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override public void drawableStateChanged() {
        super.drawableStateChanged();
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }

        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolves the resource through ContextCompat and routes it through the Drawable overload,
        // so both paths share the tint handling.
        setButtonDrawable(ContextCompat.getDrawable(getContext(), resid));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        // skipNextApply makes consecutive calls alternate: the first applies the tint and sets the
        // flag, the second only clears it, the third applies again.
        if (buttonHelper != null) {
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
            } else {
                buttonHelper.skipNextApply = true;
                buttonHelper.applyButtonTint();
            }
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintList = tint;
            // Setting hasButtonTint marks the tint as explicit before applyButtonTint reapplies it
            // at once; a null list is stored as given.
            buttonHelper.hasButtonTint = true;
            buttonHelper.applyButtonTint();
        }
    }

    public ColorStateList getSupportButtonTintList() {
        // Returns null while the helper is still unset during superclass construction, as well as
        // when no tint list is stored.
        return buttonHelper != null ? buttonHelper.buttonTintList : null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintMode = tintMode;
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonHelper != null ? buttonHelper.buttonTintMode : null;
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The framework call runs first so the helper is notified after the new background is in
        // place.
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }
}
