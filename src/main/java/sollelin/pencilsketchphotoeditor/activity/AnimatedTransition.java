/*
 * Replaces the empty TransitionBase hook. The constructor configures one transition set, with
 * duration 115 and two added entries, and every playTransition call passes that same set and the
 * holder to ec.a.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.view.ViewGroup;

public class AnimatedTransition extends TransitionBase {

  // transition played on the view group
  private final el transitionSet;
  private static final long DURATION = 115L;

  public AnimatedTransition() {
    transitionSet = new cw();
    transitionSet.c(0);
    transitionSet.a(DURATION);
    transitionSet.a(new pr());
    transitionSet.a(new bg());
  }

  @Override
  public void playTransition(ViewGroup holder) {
    ec.a(holder, transitionSet);
  }
}
