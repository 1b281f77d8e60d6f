package sollelin.pencilsketchphotoeditor.activity;

import android.view.animation.PathInterpolator;

/** Stand-in for the support library's fast-out-slow-in interpolator, under its shrunk name. */
public class pr extends PathInterpolator {
  public pr() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
