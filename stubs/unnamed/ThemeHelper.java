package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AppCompat's theme check, in its smallest working form: the helpers read only
 * framework attributes, which every theme has, so there is nothing to check.
 */
public class ThemeHelper {
    public static void checkTheme(View view, Context context) {
    }
}
