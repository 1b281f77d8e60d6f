package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for GPUImage's GPUImageView, an OpenGL renderer that no machine here can run: a plain
 * view that shows the bitmap it is given.
 */
public class GPUImageView extends ImageView {
  private Bitmap image;

  public GPUImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImage(Bitmap bitmap) {
    image = bitmap;
    setImageBitmap(bitmap);
  }

  public Bitmap capture() {
    return image;
  }
}
