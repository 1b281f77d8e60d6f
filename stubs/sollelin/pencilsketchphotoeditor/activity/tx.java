package sollelin.pencilsketchphotoeditor.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's menu builder, under its shrunk name: a list of ua items that
 * tells its registered presenters (uf) when the items change.
 */
public class tx implements Menu {
  private final Context context;
  private final List<ua> items = new ArrayList<>();
  private final List<uf> presenters = new ArrayList<>();
  private boolean held;
  private boolean changedWhileHeld;

  public tx(Context context) {
    this.context = context;
  }

  static <T> T unsupported() {
    throw new UnsupportedOperationException();
  }

  public Context f() {
    return context;
  }

  /** Registers a presenter and inits it with this menu. */
  public void a(uf presenter) {
    presenters.add(presenter);
    presenter.a(context, this);
  }

  /** Holds item-change updates until i(), which sends a held one as a rebuild. */
  public void h() {
    held = true;
  }

  public void i() {
    held = false;
    if (changedWhileHeld) {
      changedWhileHeld = false;
      onItemsChanged(true);
    }
  }

  void onItemsChanged(boolean structureChanged) {
    if (held) {
      changedWhileHeld = true;
      return;
    }
    for (uf presenter : presenters) {
      presenter.a(structureChanged);
    }
  }

  /** Checks item alone in its group. */
  void checkExclusive(ua item) {
    for (ua other : items) {
      if (other.getGroupId() == item.getGroupId()) {
        other.checked = other == item;
      }
    }
    onItemsChanged(false);
  }

  protected MenuItem a(int group, int id, int categoryOrder, CharSequence title) {
    ua item = new ua(this, group, id, title);
    items.add(item);
    onItemsChanged(true);
    return item;
  }

  @Override
  public MenuItem findItem(int id) {
    for (ua item : items) {
      if (item.getItemId() == id) {
        return item;
      }
    }
    return null;
  }

  /** Checks the item and calls its click listener. */
  @Override
  public boolean performIdentifierAction(int id, int flags) {
    ua item = (ua) findItem(id);
    if (item == null) {
      return false;
    }
    item.setChecked(true);
    return item.click();
  }

  @Override public MenuItem add(int group, int id, int order, CharSequence title) { return a(group, id, order, title); }
  @Override public int size() { return items.size(); }
  @Override public MenuItem getItem(int index) { return items.get(index); }
  /**
   * In this stub every add and addSubMenu form except add(group, id, order, title) throws
   * UnsupportedOperationException, as do removeItem, removeGroup and clear, whereas Android menus
   * add or remove the items.
   */
  public MenuItem add(CharSequence title) { return unsupported(); }
  public MenuItem add(int titleRes) { return unsupported(); }
  public MenuItem add(int group, int id, int order, int titleRes) { return unsupported(); }
  public SubMenu addSubMenu(CharSequence title) { return unsupported(); }
  public SubMenu addSubMenu(int titleRes) { return unsupported(); }
  public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return unsupported(); }
  public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return unsupported(); }
  public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { return unsupported(); }
  public void removeItem(int id) { unsupported(); }
  public void removeGroup(int group) { unsupported(); }
  public void clear() { unsupported(); }
  public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { unsupported(); }
  public void setGroupVisible(int group, boolean visible) { unsupported(); }
  public void setGroupEnabled(int group, boolean enabled) { unsupported(); }
  public boolean hasVisibleItems() { return unsupported(); }
  public void close() { unsupported(); }
  public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return unsupported(); }
  public boolean isShortcutKey(int keyCode, KeyEvent event) { return unsupported(); }
  public void setQwertyMode(boolean isQwerty) { unsupported(); }
}
