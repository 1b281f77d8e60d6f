package sollelin.pencilsketchphotoeditor.activity;

import android.animation.TimeInterpolator;
import android.transition.Transition;
import android.transition.TransitionSet;

/** Stand-in for the support library's transition set, under its shrunk name. */
public class el extends TransitionSet {
  public void c(int ordering) { setOrdering(ordering); }

  public void a(long duration) { setDuration(duration); }

  public void a(TimeInterpolator interpolator) { setInterpolator(interpolator); }

  public void a(Transition transition) { addTransition(transition); }
}
