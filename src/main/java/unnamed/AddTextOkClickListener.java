package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alberio.editor.gardenphotoframe.gardenphotoeditor.R;
import com.alberio.editor.gardenphotoframe.gardenphotoeditor.activity.TextActivity;

/**
 * OK of the add-text dialog: puts the entered text into the preview and closes the dialog. An
 * empty field only warns, and the dialog stays open.
 */
public class AddTextOkClickListener implements View.OnClickListener {
    public final TextActivity activity;
    public final EditText editText;

    public AddTextOkClickListener(TextActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString();
        if (text.matches("")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.add_text_first),
                    Toast.LENGTH_SHORT).show();
        } else {
            // onColorClick resets the preview to textContent, so both hold the text.
            activity.textContent = text;
            activity.previewText.setText(text);
            activity.addTextDialog.dismiss();
        }
    }
}
