package sollelin.pencilsketchphotoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * The filters of ImageEffectHelper. Each returns a new bitmap of the same size and leaves its
 * input alone; channels (0 red, 1 green, 2 blue) are clamped to 0..255.
 */
public class ImageFilters {
    private final Random random = new Random();

    /** Gives channel c's new value from its value v, the pixel's grey y and the pixel p. */
    private interface ChannelFilter {
        double apply(int channel, int value, double gray, int pixel);
    }

    private static Bitmap filter(Bitmap source, ChannelFilter channelFilter) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int index = 0; index < pixels.length; index++) {
            int pixel = pixels[index];
            int[] rgb = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
            double gray = 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2];
            for (int channel = 0; channel < 3; channel++) {
                double value = channelFilter.apply(channel, rgb[channel], gray, pixel);
                rgb[channel] = (int) Math.max(0, Math.min(255, Math.round(value)));
            }
            pixels[index] = Color.argb(Color.alpha(pixel), rgb[0], rgb[1], rgb[2]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap toGrayscale(Bitmap bitmap) {
        return filter(bitmap, (c, v, y, p) -> y);
    }

    /** Greys the pixel, then adds depth times each channel's factor. */
    public Bitmap applySepiaToning(Bitmap bitmap, int depth, double red, double green, double blue) {
        double[] factors = {red, green, blue};
        return filter(bitmap, (c, v, y, p) -> y + depth * factors[c]);
    }

    /** Scales each channel's distance from the pixel's grey to level percent. */
    public Bitmap applySaturation(Bitmap bitmap, int level) {
        return filter(bitmap, (c, v, y, p) -> y + (v - y) * level / 100);
    }

    /** Rounds each channel to a multiple of step. */
    public Bitmap reduceColorDepth(Bitmap bitmap, int step) {
        return filter(bitmap, (c, v, y, p) -> Math.round(v / (double) step) * step);
    }

    public Bitmap adjustBrightness(Bitmap bitmap, int amount) {
        return filter(bitmap, (c, v, y, p) -> v + amount);
    }

    /** Spreads the channels from mid grey by ((100 + level) / 100) squared. */
    public Bitmap adjustContrast(Bitmap bitmap, double level) {
        double factor = Math.pow((100 + level) / 100, 2);
        return filter(bitmap, (c, v, y, p) -> (v - 128) * factor + 128);
    }

    /** Adds a random offset in -40..40 to each channel. */
    public Bitmap addNoise(Bitmap bitmap) {
        return filter(bitmap, (c, v, y, p) -> v + random.nextInt(81) - 40);
    }

    public Bitmap applyColorFilter(Bitmap bitmap, double red, double green, double blue) {
        double[] percents = {red, green, blue};
        return filter(bitmap, (c, v, y, p) -> v * percents[c] / 100);
    }

    public Bitmap applyGamma(Bitmap bitmap, double red, double green, double blue) {
        double[] gammas = {red, green, blue};
        return filter(bitmap, (c, v, y, p) -> 255 * Math.pow(v / 255.0, 1 / gammas[c]));
    }

    public Bitmap applyHue(Bitmap bitmap, float degrees) {
        int[] turned = new int[1];
        return filter(bitmap, (c, v, y, p) -> {
            // filter asks for channels 0, 1, 2 in turn, so the pixel is turned once, at channel 0
            if (c == 0) {
                float[] hsv = new float[3];
                Color.colorToHSV(p, hsv);
                hsv[0] = (hsv[0] + degrees) % 360;
                turned[0] = Color.HSVToColor(hsv);
            }
            return turned[0] >> (16 - 8 * c) & 0xFF;
        });
    }

    /** Raises one channel (type 1 red, 2 green, 3 blue) by percent. */
    public Bitmap applyBoost(Bitmap bitmap, int type, float percent) {
        return filter(bitmap, (c, v, y, p) -> c == type - 1 ? v * (1 + percent / 100) : v);
    }

    /** Moves each channel halfway toward the colour. */
    public Bitmap applyTint(Bitmap bitmap, int color) {
        return filter(bitmap, (c, v, y, p) -> (v + (color >> (16 - 8 * c) & 0xFF)) / 2.0);
    }
}
