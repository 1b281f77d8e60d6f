/*
 * Robolectric tests of the photo editor. Each effect is run through the helper on a one-pixel
 * photo, and its exact output colour is checked. Sampled decoding is checked on generated PNGs.
 * MainActivity is driven through open, effect and save by tapping its bar. The limits of the bar
 * menu are also checked. Each test gets a fresh activity, image view, helper and photo from the
 * field initialisers. Background filtering runs inline, and the main looper is drained before each
 * capture.
 */
package sollelin.pencilsketchphotoeditor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sollelin.pencilsketchphotoeditor.activity.ImageEffectHelper.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.internal.BottomNavigationMenuView;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import sollelin.pencilsketchphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GPUImageView view = new GPUImageView(activity, null);
    private final ImageEffectHelper helper = new ImageEffectHelper(activity);
    /**
     * A single pixel of rgb(100, 150, 200) gives each effect one output colour that can be
     * compared exactly.
     */
    private final Bitmap photo = Bitmap.createBitmap(new int[] {Color.rgb(100, 150, 200)}, 1, 1, Bitmap.Config.ARGB_8888);

    /** Writes a PNG whose left half is red and right half blue. */
    private File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Canvas canvas = new Canvas(bitmap);
        // Clipping to x from width/2 up to width leaves the left half red; for width 4000, columns
        // 2000 to 3999 turn blue.
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.BLUE);
        File file = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Bitmap shownAfter(String effect) {
        // Running background tasks on the calling thread and then idling the main looper lets the
        // posted result reach the view before capture; without both, capture could show the
        // unfiltered image.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        helper.applyEffect(effect, photo, view);
        shadowOf(Looper.getMainLooper()).idle();
        return view.capture();
    }

    @Test
    public void eachEffectShowsItsFilteredPhoto() {
        // Each row holds an effect and the expected red, green and blue of its output pixel; noise
        // is left out because its output is not fixed.
        Object[][] expected = {
                {SATURATION_EFFECT, 59, 159, 255}, {C_DEPTH_EFFECT, 75, 150, 225},
                {BRIGHTNESS_EFFECT, 160, 210, 255}, {CONTRAST_EFFECT, 56, 184, 255},
                {GREEN_EFFECT, 40, 120, 80}, {GAMMA_EFFECT, 152, 190, 205}, {GRAY_EFFECT, 141, 141, 141},
                {SEPIA_EFFECT, 195, 168, 145}, {SEPIA_RED_EFFECT, 70, 60, 80}, {SEPIA_BLUE_EFFECT, 143, 146, 172},
                {SEPIA_GREEN_EFFECT, 167, 214, 183}, {HUE_EFFECT, 200, 183, 100}, {BOOST_EFFECT, 200, 150, 200},
        };
        for (Object[] row : expected) {
            assertEquals((String) row[0], Color.rgb((int) row[1], (int) row[2], (int) row[3]),
                    shownAfter((String) row[0]).getPixel(0, 0));
        }
        // Noise is checked loosely: the pixel must differ from the photo, and blue must stay
        // within 40 of the original 200.
        Bitmap noisy = shownAfter(NOISE_EFFECT);
        assertFalse(noisy.sameAs(photo));
        assertTrue(Math.abs(Color.blue(noisy.getPixel(0, 0)) - 200) <= 40);
    }

    @Test
    public void tintFromTagOrError() {
        View swatch = new View(activity);
        // A valid hex tag tints the pixel to rgb(178, 75, 100). An unparseable tag, an unknown
        // effect name and a null photo must each raise an error toast instead.
        swatch.setTag("#FF0000");
        helper.applyEffectFromTag(swatch, photo, view);
        assertEquals(Color.rgb(178, 75, 100), view.capture().getPixel(0, 0));
        swatch.setTag("red-ish");
        helper.applyEffectFromTag(swatch, photo, view);
        assertEquals(activity.getString(R.string.error_not_applied), ShadowToast.getTextOfLatestToast());
        shownAfter("NoSuchEffect");
        assertEquals(activity.getString(R.string.error_not_applied), ShadowToast.getTextOfLatestToast());
        helper.applyEffect(GRAY_EFFECT, null, view);
        assertEquals(activity.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bitmapsDecodeSampledFromUriOrPath() throws Exception {
        // Decoding a 4000x3000 picture to a height of 1500 halves it; sampled pixel (1999, 750)
        // covers original columns 3998 to 3999, which lie in the blue half.
        Bitmap sampled = BitmapUtils.decodeSampledBitmap(activity, Uri.fromFile(picture(4000, 3000)));
        assertEquals(1500, sampled.getHeight());
        assertEquals(Color.BLUE, sampled.getPixel(1999, 750));
        // A missing file makes decodeBitmap return null rather than throw.
        assertNull(BitmapUtils.decodeBitmap(activity, Uri.fromFile(new File("/none.png"))));
        // decodeFileBitmap takes a Uri parsed from a bare file path, with no scheme.
        assertEquals(30, BitmapUtils.decodeFileBitmap(Uri.parse(picture(30, 20).getPath())).getWidth());
    }

    @Test
    public void opensAppliesEffectSavesAndChecksTappedItem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = activity.findViewById(R.id.navigation);
        GPUImageView imageView = activity.findViewById(R.id.image_view);
        // Bar children follow the menu order: 0 open, 1 effects, 2 tint, 3 save; a tap checks the
        // item and then performs it.
        bar.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        Uri picture = Uri.fromFile(picture(40, 30));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // In the 40x30 picture, pixel (5, 5) lies in the red left half.
        assertEquals(Color.RED, imageView.capture().getPixel(5, 5));

        bar.getChildAt(1).performClick();
        View effectRow = activity.findViewById(R.id.effect_row);
        assertEquals(View.VISIBLE, effectRow.getVisibility());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        effectRow.findViewWithTag(GRAY_EFFECT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(76, 76, 76), imageView.capture().getPixel(5, 5));

        bar.getChildAt(3).performClick();
        // The saved file is taken as the first entry of the files directory; a height of 30 shows
        // the whole picture was captured.
        File saved = activity.getFilesDir().listFiles()[0];
        assertEquals(activity.getString(R.string.saved_to, saved.getPath()), ShadowToast.getTextOfLatestToast());
        assertEquals(30, BitmapFactory.decodeFile(saved.getPath()).getHeight());
        // The tapped save item is shown white as checked, and the effects item, tapped earlier, is
        // now grey.
        assertEquals(Color.WHITE, ((TextView) bar.getChildAt(3)).getCurrentTextColor());
        assertEquals(Color.LTGRAY, ((TextView) bar.getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void barMenuDropsSuspendedUpdatesAndRefusesSixthItemAndSubmenus() {
        BottomNavigationMenu menu = new BottomNavigationMenu(activity);
        BottomNavigationMenuView menuView = new BottomNavigationMenuView(activity, null);
        BottomNavigationPresenter presenter = new BottomNavigationPresenter();
        presenter.setMenuView(menuView);
        menu.addMenuPresenter(presenter);
        // While updates are suspended, adding five items leaves the view empty. A sixth item
        // throws and leaves the size at five, and submenus are refused.
        presenter.setUpdateSuspended(true);
        for (int id = 1; id <= 5; id++) {
            menu.add(0, id, 0, "Item");
        }
        assertEquals(0, menuView.getChildCount());
        assertThrows(IllegalArgumentException.class, () -> menu.add(0, 6, 0, "Item"));
        assertEquals(5, menu.size());
        assertThrows(UnsupportedOperationException.class, () -> menu.addSubMenu(0, 7, 0, "Sub"));
    }

    @Test
    public void subMenuIsAttachedToItsItem() {
        // This menu type accepts submenus, and each submenu can be reached through the item that
        // holds it.
        BottomNavigationSubMenu menu = new BottomNavigationSubMenu(activity);
        SubMenu subMenu = menu.addSubMenu(0, 1, 0, "More");
        subMenu.add(0, 2, 0, "Inside");
        assertSame(subMenu, menu.findItem(1).getSubMenu());
        assertEquals("Inside", subMenu.getItem(0).getTitle());
    }
}
