package sollelin.pencilsketchphotoeditor.activity;

import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Stand-in for the support library's transition manager, under its shrunk name. */
public class ec {
  public static void a(ViewGroup root, el transition) {
    TransitionManager.beginDelayedTransition(root, transition);
  }
}
