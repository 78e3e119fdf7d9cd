/*
 * Lets the user type text in a dialog, style it with a font, one of 32 colors and a size, and
 * returns it to the caller as a bitmap. onCreate builds the screen, shows the entry dialog at once
 * and wires every control; the dialog's OK and cancel listeners receive this activity. The toolbar
 * buttons share the styleChecked, colorChecked and sizeChecked flags so at most one is marked, and
 * hidePanels closes the panels before one opens. The next button renders the preview TextView into
 * the static resultBitmap and finishes with RESULT_OK, while the back paths reset SelectionState
 * and finish with RESULT_CANCELED.
 */
package com.alberio.editor.gardenphotoframe.gardenphotoeditor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.editor.gardenphotoframe.gardenphotoeditor.R;

import java.io.IOException;

import unnamed.AddTextOkClickListener;
import unnamed.AddTextCancelClickListener;
import unnamed.SelectionState;
import unnamed.ColorAdapter;
import unnamed.FontStyleAdapter;

public class TextActivity extends Activity implements ColorAdapter.OnColorClickListener {
    public ImageView fontColorImage;
    public ImageView fontSizeImage;
    public ImageView fontStyleImage;
    public LinearLayout bottomLayout;
    public RecyclerView colorRecycler;
    public TextView previewText;
    public RecyclerView styleRecycler;
    public RelativeLayout backLayout;
    public RelativeLayout nextLayout;
    /**
     * Display size in pixels, read once in onCreate and used to scale the dialog views.
     */
    public int screenHeight;
    public int screenWidth;
    public SeekBar sizeSeekBar;
    public Dialog addTextDialog;
    /**
     * True only between an onPause that dismissed a showing dialog and the next onResume, which
     * reshows it.
     */
    public boolean addTextDialogPaused;
    /**
     * File names under the "fonts" asset folder; stays null if listing fails, and that null is
     * what the style adapter receives.
     */
    public String[] fontFiles;
    public LinearLayout textLayout;
    public RelativeLayout workLayout;
    public RelativeLayout textPanel;
    public RelativeLayout sizeLayout;
    public RelativeLayout styleLayout;
    /**
     * At most one of these three flags is true at a time, marking which toolbar button is active;
     * each click handler sets all three together.
     */
    public Boolean styleChecked = false;
    public Boolean colorChecked = false;
    public Boolean sizeChecked = false;
    public DisplayMetrics displayMetrics;
    /**
     * onColorClick writes this back into previewText, so it has to hold the current text before a
     * color is picked.
     */
    public String textContent;
    /**
     * Static so the caller can read the rendered text after this activity finishes; it keeps the
     * last render until the next one replaces it.
     */
    public static Bitmap resultBitmap;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order
        // cannot change.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.activity_pip_text);
        displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        styleRecycler = findViewById(R.id.rcv_style);
        textLayout = findViewById(R.id.layout_text);
        sizeSeekBar = findViewById(R.id.seekbar_size);
        previewText = findViewById(R.id.tv_text);
        backLayout = findViewById(R.id.rlBack);
        nextLayout = findViewById(R.id.rlNext);
        fontColorImage = findViewById(R.id.img_font_color);
        fontStyleImage = findViewById(R.id.img_font_style);
        fontSizeImage = findViewById(R.id.img_font_size);
        bottomLayout = findViewById(R.id.relative_bottom);
        workLayout = findViewById(R.id.relative_work);
        textPanel = findViewById(R.id.relative_text);
        sizeLayout = findViewById(R.id.relative_size);
        styleLayout = findViewById(R.id.relative_style);
        // Range is 0 to 70, and the start of 25 matches the preview's initial text size of 25 sp.
        sizeSeekBar.setMax(70);
        sizeSeekBar.setProgress(25);
        previewText.setTextSize(25);
        addTextDialog = new Dialog(TextActivity.this);
        addTextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addTextDialog.getWindow().getDecorView()
                .setBackgroundColor(Color.TRANSPARENT);
        // Back key and outside touches do not close the dialog.
        addTextDialog.setCancelable(false);
        addTextDialog.setContentView(R.layout.dialog_add_text);
        LinearLayout main = addTextDialog.findViewById(R.id.main);
        LinearLayout layout_bottom = addTextDialog.findViewById(R.id.layout_bottom);
        ImageView ok = addTextDialog.findViewById(R.id.img_ok);
        ImageView cancel = addTextDialog.findViewById(R.id.img_cancel);
        final EditText et_add = addTextDialog.findViewById(R.id.et_add);
        // Dialog sizes are scaled from a 1080x1920 reference layout
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) et_add
                .getLayoutParams();
        // Integer division truncates; on a 720x1280 screen the field becomes 641*720/1080 = 427 by
        // 128*1280/1920 = 85 pixels.
        layoutParam.width = 641 * screenWidth / 1080;
        layoutParam.height = 128 * screenHeight / 1920;
        layoutParam.gravity = Gravity.CENTER;
        et_add.setLayoutParams(layoutParam);
        LinearLayout.LayoutParams layoutParam1 = (LinearLayout.LayoutParams) main
                .getLayoutParams();
        // On the same 720x1280 screen the dialog body is 800*720/1080 = 533 by 450*1280/1920 = 300
        // pixels.
        layoutParam1.width = 800 * screenWidth / 1080;
        layoutParam1.height = 450 * screenHeight / 1920;
        layoutParam1.gravity = Gravity.CENTER;
        main.setLayoutParams(layoutParam1);
        ok.setOnClickListener(new AddTextOkClickListener(this, et_add));
        cancel.setOnClickListener(new AddTextCancelClickListener(this));
        // Shown at once, so the text is entered before any styling.
        addTextDialog.show();
		try {
			fontFiles = getAssets().list("fonts");
		} catch (IOException ignored) {
		}
		// The style panel starts open, while its toolbar flag starts false.
		styleLayout.setVisibility(View.VISIBLE);
		FontStyleAdapter style = new FontStyleAdapter(this, fontFiles);
		styleRecycler.setAdapter(style);
		styleRecycler.setLayoutManager(new LinearLayoutManager(TextActivity.this, RecyclerView.HORIZONTAL, false));
		colorRecycler = findViewById(R.id.rcv_font_color);
		colorRecycler.setLayoutManager(new LinearLayoutManager(TextActivity.this, RecyclerView.HORIZONTAL, false));
		ColorAdapter colorAdapter = new ColorAdapter(this, colorIds);
		colorRecycler.setAdapter(colorAdapter);
		// The adapter reports clicks through this listener, which lands in onColorClick with the
		// clicked position.
		colorAdapter.colorClickListener = this;

		nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for an empty string, so text of only spaces still
                // counts as text.
                if (previewText.getText().toString().matches("")) {
                    Toast.makeText(TextActivity.this, getResources().getString(R.string.add_text_first),
                            Toast.LENGTH_SHORT).show();
                } else {
                    previewText.clearComposingText();
                    // Pins the current measured size into the layout params so the bitmap and the
                    // view share the same width and height.
                    int textHeight = previewText.getHeight();
                    int textWidth = previewText.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewText.getLayoutParams();
                    layoutParams.width = textWidth;
                    layoutParams.height = textHeight;
                    previewText.setLayoutParams(layoutParams);
                    // ARGB_8888 keeps an alpha channel, so pixels outside the glyphs stay
                    // transparent unless the view has a background.
                    Bitmap b = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    // Lays the view out at the bitmap's size before drawing it into the canvas.
                    previewText.layout(0, 0, textWidth, textHeight);
                    previewText.draw(c);
                    if (b != null) {
                        resultBitmap = b;
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared color and font selection positions to -1 before leaving.
                SelectionState.colorPosition = -1;
                SelectionState.fontPosition = -1;
                if (addTextDialog != null && addTextDialog.isShowing()) {
                    addTextDialog.dismiss();
                }
                TextActivity.this.setResult(RESULT_CANCELED);
                TextActivity.this.finish();
            }
        });
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Text size never goes below 25
                if (progress > 25) {
                    previewText.setTextSize(progress);
                } else {
                    // Snapping back calls this listener again with 25, which lands in this same
                    // branch; dragging to 10 shows 25 sp, dragging to 40 shows 40 sp.
                    sizeSeekBar.setProgress(25);
                    previewText.setTextSize(25);
                }
            }
        });

        fontColorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second click on the active button closes its panel and clears every flag; the
                // first click marks it and closes the other panels.
                if (colorChecked) {
                    styleChecked = false;
                    colorChecked = false;
                    sizeChecked = false;
                    // White tint marks a button as inactive and black as active.
                    fontColorImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    colorRecycler.setVisibility(View.GONE);
                } else {
                    styleChecked = false;
                    colorChecked = true;
                    sizeChecked = false;
                    fontColorImage.setColorFilter(Color.parseColor("#000000"));
                    fontStyleImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    fontSizeImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    hidePanels();
                    colorRecycler.setVisibility(View.VISIBLE);
                }
                // Unlike style and size, the color list opens even with no text; the toast is
                // shown as well.
                if (previewText.getText().toString().matches("")) {
                    Toast.makeText(TextActivity.this, getResources().getString(R.string.add_text_first),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        fontStyleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (styleChecked) {
                    styleChecked = false;
                    colorChecked = false;
                    sizeChecked = false;
                    fontStyleImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    styleLayout.setVisibility(View.GONE);
                } else {
                    styleChecked = true;
                    colorChecked = false;
                    sizeChecked = false;
                    fontColorImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    fontStyleImage.setColorFilter(Color.parseColor("#000000"));
                    fontSizeImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    // With no text, the flag and tint still switch to style, but no panel opens.
                    if(previewText.getText().toString().matches("")){
                        Toast.makeText(TextActivity.this, getResources().getString(R.string.add_text_first),
                                Toast.LENGTH_SHORT).show();
                    }else {
                        hidePanels();
                        styleLayout.setVisibility(View.VISIBLE);
                        // A new adapter is built each time the panel opens.
                        FontStyleAdapter style = new FontStyleAdapter(TextActivity.this, fontFiles);
                        styleRecycler.setAdapter(style);
                        styleRecycler.setLayoutManager(new LinearLayoutManager(TextActivity.this, RecyclerView.HORIZONTAL, false));
                    }
                }
            }
        });
        fontSizeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeChecked) {
                    styleChecked = false;
                    colorChecked = false;
                    sizeChecked = false;
                    fontSizeImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    sizeLayout.setVisibility(View.GONE);
                } else {
                    styleChecked = false;
                    colorChecked = false;
                    sizeChecked = true;
                    fontColorImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    fontStyleImage.setColorFilter(Color.parseColor("#FFFFFF"));
                    fontSizeImage.setColorFilter(Color.parseColor("#000000"));
                    // Same as style: with no text the flag and tint change but the size panel
                    // stays closed.
                    if(previewText.getText().toString().matches("")){
                        Toast.makeText(TextActivity.this, getResources().getString(R.string.add_text_first),
                                Toast.LENGTH_SHORT).show();
                    }else {
                        hidePanels();
                        sizeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void hidePanels() {
        // Closes the size and style panels and the color list; every opening path calls this first
        // so only one panel shows.
        sizeLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        colorRecycler.setVisibility(View.GONE);
    }

    /**
     * 32 entries, so valid click positions are 0 to 31.
     */
    public int[] colorIds = new int[]{
            R.color.clr_1, R.color.clr_2, R.color.clr_3, R.color.clr_4, R.color.clr_5,
            R.color.clr_6, R.color.clr_7, R.color.clr_8, R.color.clr_9, R.color.clr_10,
            R.color.clr_11, R.color.clr_12, R.color.clr_13, R.color.clr_14, R.color.clr_15,
            R.color.clr_16, R.color.clr_17, R.color.clr_18, R.color.clr_19, R.color.clr_20,
            R.color.clr_21, R.color.clr_22, R.color.clr_23, R.color.clr_24, R.color.clr_25,
            R.color.clr_26, R.color.clr_27, R.color.clr_28, R.color.clr_29, R.color.clr_30,
            R.color.clr_31, R.color.clr_32};

    @Override
    public void onColorClick(View imageView, int position) {
        // A paint shader draws over the text color, so it is removed for the flat color to show.
        previewText.getPaint().setShader(null);
        // Restores the text from textContent before the new color is set.
        previewText.setText(textContent);
        // The position indexes colorIds, so the adapter's positions and this array must stay the
        // same length and order.
        previewText.setTextColor(ContextCompat.getColor(this, colorIds[position]));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing dialog when the activity is destroyed.
        if (addTextDialog != null && addTextDialog.isShowing()) {
            addTextDialog.dismiss();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same reset and cancel result as the back button in the screen.
        SelectionState.colorPosition = -1;
        SelectionState.fontPosition = -1;
        if (addTextDialog != null && addTextDialog.isShowing()) {
            addTextDialog.dismiss();
        }
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here avoids a leaked dialog window when the activity goes to the background.
        // onResume shows it again.
        if (addTextDialog != null && addTextDialog.isShowing()) {
            addTextDialog.dismiss();
            addTextDialogPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reshows the dialog only if onPause had hidden it, so a dialog already closed by OK or
        // cancel is not reopened.
        if (addTextDialogPaused) {
            addTextDialogPaused = false;
            addTextDialog.show();
        }
    }
}
