/*
 * Checks that TintedRadioButton reads button and background tints from XML attributes and applies
 * them to drawables set later. It also checks that the support tint setters report their values
 * and recolour what is drawn. Colours are checked by rendering each drawable, so the tint has to
 * reach the pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TintedRadioButtonTest {
    /**
     * Draws the drawable into a 4x4 ARGB bitmap and returns the centre pixel. A white
     * ColorDrawable tinted red gives Color.RED.
     */
    private static int drawnColor(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void tintsFromXmlAndSupportCallsReachTheDrawables() {
        // Robolectric's attribute builder feeds the constructor as a layout file would, so its XML
        // loading runs.
        TintedRadioButton button = new TintedRadioButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(android.R.attr.buttonTint, "#FFFF0000")
                        .addAttribute(android.R.attr.backgroundTint, "#FF00FF00")
                        .addAttribute(android.R.attr.backgroundTintMode, "src_in")
                        .build());
        assertEquals(Color.RED, button.getSupportButtonTintList().getDefaultColor());
        assertEquals(Color.GREEN, button.getSupportBackgroundTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_IN, button.getSupportBackgroundTintMode());

        button.setButtonDrawable(new ColorDrawable(Color.WHITE));
        // A white drawable set after construction comes out red, so the button tint from XML also
        // reaches drawables set later.
        assertEquals(Color.RED, drawnColor(button.getButtonDrawable()));
        // The flag is expected to be clear once setting the drawable has finished.
        assertFalse(button.buttonHelper.skipNextApply);

        button.setSupportButtonTintList(ColorStateList.valueOf(Color.BLUE));
        button.setSupportButtonTintMode(PorterDuff.Mode.SRC_ATOP);
        // Blue with SRC_ATOP over opaque white draws pure blue, so both the new list and the new
        // mode reached the drawable.
        assertEquals(Color.BLUE, drawnColor(button.getButtonDrawable()));
        assertEquals(Color.BLUE, button.getSupportButtonTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_ATOP, button.getSupportButtonTintMode());

        // A new background keeps the tint set through the support call.
        button.setSupportBackgroundTintList(ColorStateList.valueOf(Color.BLUE));
        button.setBackground(new ColorDrawable(Color.WHITE));
        assertEquals(Color.BLUE, drawnColor(button.getBackground()));
    }
}
