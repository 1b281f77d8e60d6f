package sollelin.pencilsketchphotoeditor.activity;

import android.view.ViewGroup;

/**
 * The base playTransition does nothing. Subclasses such as AnimatedTransition override it.
 */
public class TransitionBase {

  // Play transition on view group
  public void playTransition(ViewGroup holder) {

  }

}
