package unnamed;

import android.view.View;

import com.alberio.editor.gardenphotoframe.gardenphotoeditor.activity.TextActivity;

/**
 * Cancel of the add-text dialog: closes it and leaves the preview as it is.
 */
public class AddTextCancelClickListener implements View.OnClickListener {
    public final TextActivity activity;

    public AddTextCancelClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addTextDialog.dismiss();
    }
}
