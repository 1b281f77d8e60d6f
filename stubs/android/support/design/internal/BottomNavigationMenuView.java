package android.support.design.internal;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuView;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import sollelin.pencilsketchphotoeditor.activity.AnimatedTransition;

/**
 * Stand-in for the design library's bottom navigation menu view: a bar with one titled button per
 * menu item; a tap checks its item, then performs it. The checked one is white and larger, the
 * others grey.
 */
public class BottomNavigationMenuView extends LinearLayout implements MenuView {
  private final AnimatedTransition transition = new AnimatedTransition();
  private MenuBuilder menu;

  public BottomNavigationMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initialize(MenuBuilder menu) {
    this.menu = menu;
  }

  @Override
  public int getWindowAnimations() {
    return 0;
  }

  /** Makes the buttons. */
  public void buildMenuView() {
    removeAllViews();
    for (int index = 0; index < menu.size(); index++) {
      MenuItem item = menu.getItem(index);
      TextView button = new TextView(getContext());
      button.setText(item.getTitle());
      button.setOnClickListener(view -> {
        item.setChecked(true);
        menu.performItemAction(item, 0);
      });
      addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    updateMenuView();
  }

  /** Shows which item is checked, after its transition. */
  public void updateMenuView() {
    transition.playTransition(this);
    for (int index = 0; index < getChildCount(); index++) {
      boolean checked = menu.getItem(index).isChecked();
      TextView button = (TextView) getChildAt(index);
      button.setTextColor(checked ? Color.WHITE : Color.LTGRAY);
      button.setTextSize(checked ? 16 : 12);
    }
  }
}
