/*
 * Loads images from content URIs or file paths into Bitmaps, either at full size or shrunk by
 * powers of two. It also writes a Bitmap to app-private storage as a JPEG and returns a file URI
 * to it. The sampled decoder passes IOException to its caller. decodeBitmap and saveBitmap print
 * any exception and return null.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * This is a Utility class to handle all kind of Bitmap tasks
 */
public class BitmapUtils {
    /**
     * Reads the URI twice: first for dimensions only, then for pixels, using a sample size chosen
     * so that both sides of the result stay at least 1000 px.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) throws IOException {
        int resultWidth = 1000;
        int resultHeight = 1000;

        BitmapFactory.Options optionsJustBounds = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. That stream
        // is then used up, so it is closed and a fresh one is opened for the real decode.
        optionsJustBounds.inJustDecodeBounds = true;
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(inputStream, null, optionsJustBounds);
        inputStream.close();

        int originalWidth = optionsJustBounds.outWidth;
        int originalHeight = optionsJustBounds.outHeight;

        int inSampleSize = 1;

        // Halves while both halves still reach 1000. Example: 4000x3000 becomes 2000x1500 with
        // size 2. Halving again would give a height of 750, so the loop stops and the decode is
        // about 2000x1500. An image under 2000 px on either side keeps size 1.
        while ((originalHeight / 2) >= resultHeight && (originalWidth / 2) >= resultWidth) {
            originalHeight /= 2;
            originalWidth /= 2;

            inSampleSize *= 2;
        }

        BitmapFactory.Options optionsDecode = new BitmapFactory.Options();
        optionsDecode.inSampleSize = inSampleSize;
        InputStream inputStreamR = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStreamR, null, optionsDecode);
        inputStreamR.close();
        return bitmap;
    }

    public static Bitmap decodeBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap decodeFileBitmap(Uri uri) {
        Bitmap bitmap = null;
        String filePath = uri.toString();
        try {
            // On OutOfMemoryError, retries at half width and height, which is a quarter of the
            // pixels. If the retry throws an Exception, bitmap stays null.
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError e) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeFile(filePath, options);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        Uri uri = null;
        try {
            // A random int goes into the name so repeated saves get separate files unless the
            // number repeats. It may be negative, giving a name such as Image-42.jpeg.
            File file = new File(context.getFilesDir(), "Image" + new Random().nextInt() + ".jpeg");
            // openFileOutput writes into the same getFilesDir() directory that file points at, so
            // the URI built below names the written data. Try-with-resources closes the stream
            // even if compress throws.
            try (FileOutputStream fileOutputStream = context.openFileOutput(file.getName(), Context.MODE_PRIVATE)) {
                // JPEG at quality 80 on a 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                fileOutputStream.flush();
            }
            uri = Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }
}
