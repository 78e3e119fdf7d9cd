/*
 * Robolectric tests that start the app's launcher activity, expected to be TextActivity, and drive
 * its add-text dialog, style, colour and size panels, next and back. Each test resets the static
 * SelectionState positions, because statics outlive one test's activity. Tap and click helpers
 * drain the main looper so that work posted by clicks, such as adapter rebinds, has run before the
 * assertions.
 */
package com.alberio.editor.gardenphotoframe.gardenphotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.editor.gardenphotoframe.gardenphotoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.SelectionState;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    /**
     * Kept so that tests can drive lifecycle steps such as pause and resume on the running
     * activity.
     */
    private ActivityController<? extends Activity> controller;
    private TextActivity activity;

    /** Starts the launcher activity of the manifest, as the app starts. */
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so the add-text dialog is
        // already showing when a test begins.
        controller = Robolectric.buildActivity(launcher, launch).setup();
        // The cast fails with ClassCastException if the manifest's launcher is not TextActivity.
        activity = (TextActivity) controller.get();
        // Resets state left behind by earlier tests. The back test also depends on this, because
        // it calls start() a second time.
        SelectionState.colorPosition = -1;
        SelectionState.fontPosition = -1;
    }

    /**
     * Types into the dialog's field, even an empty string, then presses OK the way a user would.
     */
    private void enterText(String text) {
        ((EditText) activity.addTextDialog.findViewById(R.id.et_add)).setText(text);
        activity.addTextDialog.findViewById(R.id.img_ok).performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks posted to the paused main looper, such as the RecyclerView rebind after
        // notifyDataSetChanged.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(RecyclerView recycler, int position) {
        // The item has to be laid out, or findViewHolderForAdapterPosition returns null. The tests
        // tap only low positions.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String warning() {
        // The same string resource that the OK listener and the controls show as a toast.
        return activity.getString(R.string.add_text_first);
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-mdpi")
    public void opensWithScaledDialogAndStylePanel() {
        assertTrue(activity.addTextDialog.isShowing());
        LinearLayout.LayoutParams edit = (LinearLayout.LayoutParams)
                activity.addTextDialog.findViewById(R.id.et_add).getLayoutParams();
        LinearLayout.LayoutParams main = (LinearLayout.LayoutParams)
                activity.addTextDialog.findViewById(R.id.main).getLayoutParams();
        assertEquals(427, edit.width);
        assertEquals(85, edit.height);
        assertEquals(533, main.width);
        assertEquals(300, main.height);
        assertEquals(View.VISIBLE, activity.styleLayout.getVisibility());
    }

    @Test
    public void okPutsTextIntoPreviewAndCloses() {
        enterText("Rose");
        assertEquals("Rose", activity.previewText.getText().toString());
        assertEquals("Rose", activity.textContent);
        assertFalse(activity.addTextDialog.isShowing());
    }

    @Test
    public void dialogLeftOpenComesBackAfterLeavingAndReturning() {
        // Leaving the screen and coming back while the dialog is open is expected to show the
        // dialog again.
        controller.pause().stop().restart().start().resume();
        assertTrue(activity.addTextDialog.isShowing());
        enterText("Rose");
        assertEquals("Rose", activity.previewText.getText().toString());

        // Once text has been entered and the dialog closed, a pause and resume must not reopen it.
        controller.pause().resume();
        assertFalse(activity.addTextDialog.isShowing());
    }

    @Test
    public void okOnEmptyWarnsAndCancelCloses() {
        // An empty field makes String.matches("") true, so OK only shows the warning and the
        // dialog stays open.
        enterText("");
        assertEquals(warning(), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.addTextDialog.isShowing());

        activity.addTextDialog.findViewById(R.id.img_cancel).performClick();
        assertFalse(activity.addTextDialog.isShowing());
        // Cancel leaves the preview with no text.
        assertEquals("", activity.previewText.getText().toString());
    }

    @Test
    public void fontTapSetsTypefaceAndStyleIconToggles() throws Exception {
        enterText("Rose");
        RecyclerView.Adapter<?> fonts = activity.styleRecycler.getAdapter();
        // One item for each file listed under assets/fonts.
        assertEquals(activity.getAssets().list("fonts").length, fonts.getItemCount());
        tap(activity.styleRecycler, 1);
        TextView sample = (TextView) activity.styleRecycler.findViewHolderForAdapterPosition(1).itemView;
        // assertSame, because the adapter hands the very Typeface object of the sample to the
        // preview.
        assertSame(sample.getTypeface(), activity.previewText.getTypeface());
        assertEquals(1, SelectionState.fontPosition);
        // After the rebind, only the chosen sample has the light grey background.
        assertEquals(Color.LTGRAY, ((ColorDrawable) sample.getBackground()).getColor());

        // The panel starts open, so the first tap keeps it open and the second closes it.
        activity.fontStyleImage.performClick();
        assertEquals(View.VISIBLE, activity.styleLayout.getVisibility());
        activity.fontStyleImage.performClick();
        assertEquals(View.GONE, activity.styleLayout.getVisibility());
    }

    @Test
    public void iconsAndNextOnlyWarnWithoutText() {
        // Closes the dialog without text, so each control below has no text to act on.
        activity.addTextDialog.findViewById(R.id.img_cancel).performClick();
        for (View control : new View[]{activity.fontStyleImage, activity.fontColorImage,
                activity.fontSizeImage, activity.nextLayout}) {
            // The toast record is cleared before each control, so each assertion sees that
            // control's own warning.
            ShadowToast.reset();
            control.performClick();
            assertEquals(warning(), ShadowToast.getTextOfLatestToast());
        }
        // The size panel must stay hidden and the activity must stay open, because no control
        // acted.
        assertEquals(View.GONE, activity.sizeLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void colorTapsColourThePreview() {
        enterText("Rose");
        activity.fontColorImage.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.colorRecycler.getVisibility());
        assertEquals(View.GONE, activity.styleLayout.getVisibility());
        // The colour icon is expected to be tinted black while its panel is open and white after
        // it closes.
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), activity.fontColorImage.getColorFilter());
        assertEquals(32, activity.colorRecycler.getAdapter().getItemCount());

        tap(activity.colorRecycler, 1);
        // Two taps in a row: the last one wins, and position 3 is expected to give the clr_4
        // resource colour.
        tap(activity.colorRecycler, 3);
        assertEquals(ContextCompat.getColor(activity, R.color.clr_4), activity.previewText.getCurrentTextColor());
        // The text survives colour taps, because a colour tap resets the preview to textContent.
        assertEquals("Rose", activity.previewText.getText().toString());
        assertEquals(3, SelectionState.colorPosition);

        activity.fontColorImage.performClick();
        assertEquals(View.GONE, activity.colorRecycler.getVisibility());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), activity.fontColorImage.getColorFilter());
    }

    @Test
    public void seekbarSetsSizeWithFloor() {
        enterText("Rose");
        activity.fontSizeImage.performClick();
        assertEquals(View.VISIBLE, activity.sizeLayout.getVisibility());
        activity.sizeSeekBar.setProgress(40);
        assertEquals(40f, activity.previewText.getTextSize(), 0.01f);
        // A progress below 25 is expected to be raised to 25 on both the bar and the preview's
        // text size.
        activity.sizeSeekBar.setProgress(10);
        assertEquals(25, activity.sizeSeekBar.getProgress());
        assertEquals(25f, activity.previewText.getTextSize(), 0.01f);
    }

    @Test
    public void nextRendersPreviewAndFinishesOk() {
        enterText("Rose");
        // Cleared first, so the not-null check proves this click rendered the bitmap.
        TextActivity.resultBitmap = null;
        activity.nextLayout.performClick();
        assertNotNull(TextActivity.resultBitmap);
        assertEquals(activity.previewText.getWidth(), TextActivity.resultBitmap.getWidth());
        boolean drawn = false;
        // Looks for any pixel that is not fully transparent, which proves the text was drawn into
        // the bitmap and not only that it was allocated.
        for (int x = 0; x < TextActivity.resultBitmap.getWidth(); x++) {
            for (int y = 0; y < TextActivity.resultBitmap.getHeight(); y++) {
                drawn |= Color.alpha(TextActivity.resultBitmap.getPixel(x, y)) != 0;
            }
        }
        assertTrue(drawn);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Sets positions that are not the default, so the -1 checks prove that going back reset them.
     * It also expects the dialog closed, RESULT_CANCELED and the activity finishing.
     */
    private void assertBackResetsAndCancels(Runnable back) {
        SelectionState.colorPosition = 3;
        SelectionState.fontPosition = 2;
        back.run();
        assertEquals(-1, SelectionState.colorPosition);
        assertEquals(-1, SelectionState.fontPosition);
        assertFalse(activity.addTextDialog.isShowing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLayoutAndSystemBackResetAndCancel() throws Exception {
        assertBackResetsAndCancels(() -> activity.backLayout.performClick());
        // The first path finishes the activity, so a fresh one is launched before system back is
        // tried.
        start();
        assertBackResetsAndCancels(() -> activity.onBackPressed());
    }
}
