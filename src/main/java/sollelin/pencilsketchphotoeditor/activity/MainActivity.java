/*
 * Builds the editor screen: a GPU-backed image view, a row of effect buttons, a row of colour-tint
 * buttons and a bottom bar whose items open a photo, show one of the two rows, or save what is
 * shown. Every button carries its effect name or colour code as its view tag and hands it, with
 * the current photo and the image view, to one shared ImageEffectHelper. The picked photo is
 * decoded in onActivityResult into the photo field, which each button's listener reads only when
 * clicked, so a tap before any pick passes null.
 */
package sollelin.pencilsketchphotoeditor.activity;

import static sollelin.pencilsketchphotoeditor.activity.ImageEffectHelper.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import sollelin.pencilsketchphotoeditor.R;

/**
 * The start: the photo, a row of effects, a row of tints and the bottom bar.
 */
public class MainActivity extends Activity implements MenuItem.OnMenuItemClickListener {
    /**
     * Request code that lets onActivityResult tell the gallery pick apart from other results.
     */
    private static final int PICK_IMAGE = 1;
    private GPUImageView imageView;
    private View effectRow;
    private ViewGroup tintRow;
    private Bitmap photo;
    private ImageEffectHelper imageEffectHelper;
    private BottomNavigationPresenter presenter; // the menu holds its presenters weakly

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView = findViewById(R.id.image_view);
        effectRow = findViewById(R.id.effect_row);
        tintRow = findViewById(R.id.tint_row);
        imageEffectHelper = new ImageEffectHelper(this);
        ViewGroup effects = findViewById(R.id.effects);
        // The lambda captures the loop variable, so each button applies its own effect; the tag is
        // the full constant, and the label is the constant with "Effect" removed.
        for (String effect : new String[] {SATURATION_EFFECT, C_DEPTH_EFFECT, BRIGHTNESS_EFFECT, CONTRAST_EFFECT,
                NOISE_EFFECT, GREEN_EFFECT, GAMMA_EFFECT, GRAY_EFFECT, SEPIA_EFFECT, SEPIA_RED_EFFECT,
                SEPIA_BLUE_EFFECT, SEPIA_GREEN_EFFECT, HUE_EFFECT, BOOST_EFFECT})
            addButton(effects, effect, effect.replace("Effect", ""))
                    .setOnClickListener(view -> imageEffectHelper.applyEffect(effect, photo, imageView));
        // Each pair is a hex colour and a label; the hex string is both the button colour and the
        // tag that applyEffectFromTag reads back from the clicked view.
        for (String[] swatch : new String[][] {{"#C62828", "Red"}, {"#2E7D32", "Green"}, {"#1565C0", "Blue"}}) {
            Button button = addButton(tintRow, swatch[0], swatch[1]);
            button.setBackgroundColor(Color.parseColor(swatch[0]));
            button.setTextColor(Color.WHITE);
            button.setOnClickListener(view -> imageEffectHelper.applyEffectFromTag(view, photo, imageView));
        }

        BottomNavigationMenu menu = new BottomNavigationMenu(this);
        presenter = new BottomNavigationPresenter();
        presenter.setMenuView(findViewById(R.id.navigation));
        menu.addMenuPresenter(presenter);
        // Updates stay suspended while the four items are added, so the bar is not rebuilt on each
        // add; updateMenuView(true) then builds it once.
        presenter.setUpdateSuspended(true);
        // Each item's id is the string resource id of its title, which is what onMenuItemClick
        // compares against.
        for (int title : new int[] {R.string.open, R.string.effects, R.string.tint, R.string.save})
            menu.add(Menu.NONE, title, Menu.NONE, getString(title)).setCheckable(true).setOnMenuItemClickListener(this);
        presenter.setUpdateSuspended(false);
        presenter.updateMenuView(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.open) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else if (id == R.string.save) {
            // Saves the view's rendered output, so the file holds the filtered image; a null Uri
            // means the save failed.
            Uri uri = BitmapUtils.saveBitmap(this, imageView.capture());
            if (uri != null)
                Toast.makeText(this, getString(R.string.saved_to, uri.getPath()), Toast.LENGTH_LONG).show();
            else
                Toaster.show(this, R.string.error_not_saved);
        } else {
            // Only the effects and tint items reach here, so showing one row always hides the
            // other.
            effectRow.setVisibility(id == R.string.effects ? View.VISIBLE : View.GONE);
            tintRow.setVisibility(id == R.string.tint ? View.VISIBLE : View.GONE);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other requests are ignored, so the previous photo stays in use.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK) return;
        try {
            // If decoding throws, the field keeps its earlier photo and only a toast is shown.
            photo = BitmapUtils.decodeSampledBitmap(this, data.getData());
            imageView.setImage(photo);
        } catch (IOException e) {
            Toaster.show(this, R.string.error_img_not_found);
        }
    }

    /**
     * The tag set here is what click handlers read and what findViewWithTag looks up.
     */
    private Button addButton(ViewGroup row, String tag, String text) {
        Button button = new Button(this);
        button.setTag(tag);
        button.setText(text);
        row.addView(button);
        return button;
    }
}
