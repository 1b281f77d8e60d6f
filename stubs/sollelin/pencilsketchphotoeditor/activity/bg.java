package sollelin.pencilsketchphotoeditor.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the support library's text-scale transition, under its shrunk name. */
public class bg extends Transition {
  private static final String TEXT_SIZE = "bg:textSize";

  @Override
  public void captureStartValues(TransitionValues values) {
    if (values.view instanceof TextView) {
      values.values.put(TEXT_SIZE, ((TextView) values.view).getTextSize());
    }
  }

  @Override
  public void captureEndValues(TransitionValues values) {
    captureStartValues(values);
  }

  @Override
  public Animator createAnimator(ViewGroup root, TransitionValues start, TransitionValues end) {
    if (start == null || end == null || !(end.view instanceof TextView)) {
      return null;
    }
    float from = (Float) start.values.get(TEXT_SIZE) / (Float) end.values.get(TEXT_SIZE);
    if (from == 1f) {
      return null;
    }
    return ObjectAnimator.ofPropertyValuesHolder(end.view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, 1f));
  }
}
