package android.support.design.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import sollelin.pencilsketchphotoeditor.activity.AnimatedTransition;
import sollelin.pencilsketchphotoeditor.activity.tx;
import sollelin.pencilsketchphotoeditor.activity.ug;

/**
 * Stand-in for the design library's bottom navigation menu view: a bar with one titled button per
 * menu item; the checked one is white and larger, the others grey.
 */
public class BottomNavigationMenuView extends LinearLayout implements ug {
  private final AnimatedTransition transition = new AnimatedTransition();
  private tx menu;

  public BottomNavigationMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(tx menu) {
    this.menu = menu;
  }

  /** Makes the buttons. */
  public void a() {
    removeAllViews();
    for (int index = 0; index < menu.size(); index++) {
      MenuItem item = menu.getItem(index);
      TextView button = new TextView(getContext());
      button.setText(item.getTitle());
      button.setOnClickListener(view -> menu.performIdentifierAction(item.getItemId(), 0));
      addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    b();
  }

  /** Shows which item is checked, after its transition. */
  public void b() {
    transition.playTransition(this);
    for (int index = 0; index < getChildCount(); index++) {
      boolean checked = menu.getItem(index).isChecked();
      TextView button = (TextView) getChildAt(index);
      button.setTextColor(checked ? Color.WHITE : Color.LTGRAY);
      button.setTextSize(checked ? 16 : 12);
    }
  }
}
