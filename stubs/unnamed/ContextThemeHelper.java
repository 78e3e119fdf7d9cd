package unnamed;

import android.content.Context;

/**
 * Stand-in for AppCompat's context wrapper, in its smallest working form: the widget's tints come
 * from framework attributes here, so the context needs no theme overlay and is used as it is.
 */
public class ContextThemeHelper {
    public static Context wrap(Context context) {
        return context;
    }
}
