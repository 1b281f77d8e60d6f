package sollelin.pencilsketchphotoeditor.activity;

import android.transition.ChangeBounds;
import android.transition.Fade;

/** Stand-in for the support library's auto transition, under its shrunk name: fade out, move, fade in. */
public class cw extends el {
  public cw() {
    c(ORDERING_SEQUENTIAL);
    a(new Fade(Fade.OUT));
    a(new ChangeBounds());
    a(new Fade(Fade.IN));
  }
}
