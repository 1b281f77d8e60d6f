/*
 * Builds one reusable set of animations and hands it to the support TransitionManager, so the next
 * layout changes inside a given view group animate instead of jumping.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.support.design.internal.TextScale;
import android.support.transition.AutoTransition;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.ViewGroup;

public class AnimatedTransition extends TransitionBase {

  // transition played on the view group
  private final TransitionSet transitionSet;
  private static final long DURATION = 115L;

  public AnimatedTransition() {
    transitionSet = new AutoTransition();
    // Child transitions run at the same time rather than one after another, so fading, moving and
    // text scaling all finish within the same 115 ms.
    transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
    transitionSet.setDuration(DURATION);
    transitionSet.setInterpolator(new FastOutSlowInInterpolator());
    transitionSet.addTransition(new TextScale());
  }

  @Override
  public void playTransition(ViewGroup holder) {
    // Call this before changing views inside holder: it records their current state now and
    // animates to the state after the next layout pass.
    TransitionManager.beginDelayedTransition(holder, transitionSet);
  }
}
