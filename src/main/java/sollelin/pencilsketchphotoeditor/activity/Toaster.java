package sollelin.pencilsketchphotoeditor.activity;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a string resource as a short Toast.
 */
public class Toaster {
    public static void show(Activity activity, int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }
}
