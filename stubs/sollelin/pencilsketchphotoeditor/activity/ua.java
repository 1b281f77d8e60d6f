package sollelin.pencilsketchphotoeditor.activity;

import static sollelin.pencilsketchphotoeditor.activity.tx.unsupported;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Stand-in for the support library's menu item, under its shrunk name. */
public class ua implements MenuItem {
  private final tx menu;
  private final int group;
  private final int id;
  private final CharSequence title;
  private boolean exclusive;
  boolean checked;
  private ul subMenu;
  private OnMenuItemClickListener clickListener;

  ua(tx menu, int group, int id, CharSequence title) {
    this.menu = menu;
    this.group = group;
    this.id = id;
    this.title = title;
  }

  /** Makes the item exclusive-checkable: checking it unchecks the rest of its group. */
  public void a(boolean exclusive) { this.exclusive = exclusive; }

  /** Attaches the item's submenu. */
  public void a(ul subMenu) { this.subMenu = subMenu; }

  boolean click() { return clickListener != null && clickListener.onMenuItemClick(this); }

  @Override
  public MenuItem setChecked(boolean checked) {
    if (exclusive && checked) {
      menu.checkExclusive(this);
    } else {
      this.checked = checked;
      menu.onItemsChanged(false);
    }
    return this;
  }

  @Override public int getItemId() { return id; }
  @Override public int getGroupId() { return group; }
  @Override public CharSequence getTitle() { return title; }
  @Override public boolean isChecked() { return checked; }
  @Override public boolean hasSubMenu() { return subMenu != null; }
  @Override public SubMenu getSubMenu() { return subMenu; }

  @Override
  public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
    clickListener = listener;
    return this;
  }

  /**
   * From here on every MenuItem method in this stub throws UnsupportedOperationException, whereas
   * Android menu items let setTitle, setIcon, setVisible, setEnabled and their getters work.
   */
  public MenuItem setTitle(CharSequence title) { return unsupported(); }
  public MenuItem setTitle(int title) { return unsupported(); }
  public MenuItem setTitleCondensed(CharSequence title) { return unsupported(); }
  public CharSequence getTitleCondensed() { return unsupported(); }
  public MenuItem setIcon(Drawable icon) { return unsupported(); }
  public MenuItem setIcon(int iconRes) { return unsupported(); }
  public Drawable getIcon() { return unsupported(); }
  public MenuItem setIntent(Intent intent) { return unsupported(); }
  public Intent getIntent() { return unsupported(); }
  public MenuItem setShortcut(char numericChar, char alphaChar) { return unsupported(); }
  public MenuItem setNumericShortcut(char numericChar) { return unsupported(); }
  public char getNumericShortcut() { return unsupported(); }
  public MenuItem setAlphabeticShortcut(char alphaChar) { return unsupported(); }
  public char getAlphabeticShortcut() { return unsupported(); }
  public int getOrder() { return unsupported(); }
  public MenuItem setCheckable(boolean checkable) { return unsupported(); }
  public boolean isCheckable() { return unsupported(); }
  public MenuItem setVisible(boolean visible) { return unsupported(); }
  public boolean isVisible() { return unsupported(); }
  public MenuItem setEnabled(boolean enabled) { return unsupported(); }
  public boolean isEnabled() { return unsupported(); }
  public ContextMenu.ContextMenuInfo getMenuInfo() { return unsupported(); }
  public void setShowAsAction(int actionEnum) { unsupported(); }
  public MenuItem setShowAsActionFlags(int actionEnum) { return unsupported(); }
  public MenuItem setActionView(View view) { return unsupported(); }
  public MenuItem setActionView(int resId) { return unsupported(); }
  public View getActionView() { return unsupported(); }
  public MenuItem setActionProvider(ActionProvider actionProvider) { return unsupported(); }
  public ActionProvider getActionProvider() { return unsupported(); }
  public boolean expandActionView() { return unsupported(); }
  public boolean collapseActionView() { return unsupported(); }
  public boolean isActionViewExpanded() { return unsupported(); }
  public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return unsupported(); }
}
