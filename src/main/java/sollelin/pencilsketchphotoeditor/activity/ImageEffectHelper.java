/*
 * Applies one named colour effect, or a tint taken from a view's tag, to a bitmap and shows the
 * result in a GPUImageView, reporting failures through Toaster messages. applyEffect stores the
 * effect name, bitmap and target view in shared fields, then starts an EffectTask. The task shows
 * a progress dialog that cannot be cancelled, runs the filter in the background, then puts the
 * result into the stored view. applyEffectFromTag instead tints at once on the calling thread. The
 * task reads the shared fields when it runs, so calling applyEffect again before the first task
 * finishes changes the name and view the first task uses.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import sollelin.pencilsketchphotoeditor.R;

/*
 * This class specially handles all image processing part and give the result to the calling/requested instance
 */

public class ImageEffectHelper {
    /**
     * Keys accepted by applyEffect, matched against effectName in the switch in applyEffects. Any
     * other name leaves its result slot null, which ends in the not-applied message.
     */
    public static final String SATURATION_EFFECT = "SaturationEffect";
    public static final String C_DEPTH_EFFECT = "CDepthEffect";
    public static final String BRIGHTNESS_EFFECT = "BrightnessEffect";
    public static final String CONTRAST_EFFECT = "ContrastEffect";
    public static final String NOISE_EFFECT = "NoiseEffect";
    public static final String GREEN_EFFECT = "GreenEffect";
    public static final String GAMMA_EFFECT = "GammaEffect";
    public static final String GRAY_EFFECT = "GrayEffect";
    public static final String SEPIA_EFFECT = "SepiaEffect";
    public static final String SEPIA_RED_EFFECT = "SepiaRedEffect";
    public static final String SEPIA_BLUE_EFFECT = "SepiaBlueEffect";
    public static final String SEPIA_GREEN_EFFECT = "SepiaGreenEffect";
    public static final String HUE_EFFECT = "HueEffect";
    public static final String BOOST_EFFECT = "BoostEffect";
    /**
     * Set by applyEffect and read later by EffectTask: effectName during the background pass,
     * imageViews when results are shown. Result i goes to imageViews[i].
     */
    String effectName;
    Activity activity;
    Bitmap[] bitmaps;
    GPUImageView[] imageViews;
    ImageFilters imageFilters;
    /**
     * Created in onPreExecute and dismissed in displayResults, so it only exists from the start of
     * a task.
     */
    private ProgressDialog progressDialog;
    public ImageEffectHelper(Activity activity) {
        this.activity = activity;
        imageFilters = new ImageFilters();
    }

    public void applyEffect(String name, Bitmap bitmap, GPUImageView view) {
        try {
            // Builds new one-element arrays on each call. The bitmaps array is passed to execute
            // as one varargs element, so params[0] inside the task is this array.
            bitmaps = new Bitmap[1];
            imageViews = new GPUImageView[1];
            effectName = name;

            bitmaps[0] = bitmap;
            imageViews[0] = view;
            // A null bitmap never starts the task, so no progress dialog appears.
            if (bitmaps[0]!=null)
                new EffectTask().execute(bitmaps);
            else
                Toaster.show(activity, R.string.error_img_not_found);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show(activity, R.string.error_not_applied);
        }
    }

    /**
     *
     * @param bitmaps Set of Bitmap to be checked for null
     * @return true if any of bitmap is null
     */
    private boolean hasNullBitmap(Bitmap[] bitmaps) {
        // An empty array gives false. If the check itself throws, the result is also false.
        try {
            for (int bIndex = 0; bIndex < bitmaps.length; bIndex++)
                if (bitmaps[bIndex] == null) return true;

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public void applyEffectFromTag(View view, Bitmap bitmap, GPUImageView imageView) {
        try {
            if (bitmap!=null) {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB. A missing tag or text it
                // cannot parse throws, and the catch below reports that as not applied.
                int color = Color.parseColor(view.getTag().toString()); // tint colour stored in the view's tag
                bitmap = imageFilters.applyTint(bitmap, color);
                // A null result from applyTint is reported, and the view keeps its current image.
                if (bitmap!=null)
                    imageView.setImage(bitmap);
                else
                    Toaster.show(activity, R.string.error_not_applied);
            }
            else
                Toaster.show(activity, R.string.error_img_not_found);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.show(activity, R.string.error_not_applied);
        }
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread and applyEffects runs in the background.
     * All of them use effectName, imageViews and progressDialog from the enclosing helper.
     */
    public class EffectTask extends AsyncTask<Bitmap[], Void, Bitmap[]> {

        @Override
        protected Bitmap[] doInBackground(Bitmap[]... params) {
            // processBitmaps takes the first varargs element, so applyEffects works on the array
            // given to execute.
            return processBitmaps(params);
        }

        /**
         * Apply to selected effect to the all bitmaps
         * @param bitmaps Set of Bitmaps to be applied the effect on
         * @return updated with and effect applied Bitmap array
         */
        private Bitmap[] applyEffects(Bitmap... bitmaps) {
            Bitmap[] bitmapsNew = new Bitmap[bitmaps.length];
            try {
                for (int index = 0; index < bitmaps.length; index++) {
                    // A null effectName throws NullPointerException here. The catch below returns
                    // the array with every slot still null.
                    switch (effectName) {
                        case ImageEffectHelper.SATURATION_EFFECT:
                            bitmapsNew[index] = imageFilters.applySaturation(bitmaps[index], 200);
                            break;

                        case ImageEffectHelper.C_DEPTH_EFFECT:
                            bitmapsNew[index] = imageFilters.reduceColorDepth(bitmaps[index], 75);
                            break;

                        case ImageEffectHelper.BRIGHTNESS_EFFECT:
                            bitmapsNew[index] = imageFilters.adjustBrightness(bitmaps[index], 60);
                            break;

                        case ImageEffectHelper.CONTRAST_EFFECT:
                            bitmapsNew[index] = imageFilters.adjustContrast(bitmaps[index], 60.0);
                            break;

                        case ImageEffectHelper.NOISE_EFFECT:
                            bitmapsNew[index] = imageFilters.addNoise(bitmaps[index]);
                            break;

                        case ImageEffectHelper.GREEN_EFFECT:
                            bitmapsNew[index] = imageFilters.applyColorFilter(bitmaps[index], 40.0, 80.0, 40.0);
                            break;

                        case ImageEffectHelper.GAMMA_EFFECT:
                            bitmapsNew[index] = imageFilters.applyGamma(bitmaps[index], 1.8, 1.8, 1.12);
                            break;

                        case ImageEffectHelper.GRAY_EFFECT:
                            bitmapsNew[index] = imageFilters.toGrayscale(bitmaps[index]);
                            break;

                        case ImageEffectHelper.SEPIA_EFFECT:
                            bitmapsNew[index] = imageFilters.applySepiaToning(bitmaps[index], 30, 1.8, .9, .15);
                            break;

                        case ImageEffectHelper.SEPIA_RED_EFFECT:
                            bitmapsNew[index] = imageFilters.applyColorFilter(bitmaps[index], 70.0, 40.0, 40.0);
                            break;

                        case ImageEffectHelper.SEPIA_BLUE_EFFECT:
                            bitmapsNew[index] = imageFilters.applySepiaToning(bitmaps[index], 10, .2, .57, 3.1);
                            break;

                        case ImageEffectHelper.SEPIA_GREEN_EFFECT:
                            bitmapsNew[index] = imageFilters.applySepiaToning(bitmaps[index], 17, 1.54, 4.29, 2.5);
                            break;

                        case ImageEffectHelper.HUE_EFFECT:
                            bitmapsNew[index] = imageFilters.applyHue(bitmaps[index], 200.0F);
                            break;

                        case ImageEffectHelper.BOOST_EFFECT:
                            bitmapsNew[index] = imageFilters.applyBoost(bitmaps[index], 1, 100.0F);
                            break;
                    }
                }
            } catch (Exception e) {
                // on error, the partly filled array is returned
                e.printStackTrace();
            }

            return bitmapsNew;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Applying effect...");
            // Cannot be cancelled, so it stays on screen until displayResults dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Bitmap[] bitmaps) {
            // Runs on the UI thread after doInBackground returns, with its result array.
            displayResults(bitmaps);
        }

        protected Bitmap[] processBitmaps(Bitmap[]... params) {
            return applyEffects(params[0]);
        }

        protected void displayResults(Bitmap[] bitmaps) {
            try {
                // A null result means an effect failed or the name was unknown. In that case
                // nothing is shown, rather than only part of the set.
                if (!hasNullBitmap(bitmaps))
                    for (int index = 0; index < bitmaps.length; index++) {
                        imageViews[index].setImage(bitmaps[index]);
                    }
                else
                    Toaster.show(activity, R.string.error_not_applied);
            } catch (Exception e) {
                e.printStackTrace();
                Toaster.show(activity, R.string.error_not_applied);
            }
            // Dismissal sits outside the try, so the dialog closes on both success and failure.
            if (progressDialog.isShowing())  progressDialog.dismiss();
        }
    }
}
