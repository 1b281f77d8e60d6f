/*
 * A menu model for a bottom navigation bar. It rejects submenus and allows at most five items.
 * Each added item is made exclusively checkable, so at most one item in its group is checked at a
 * time.
 */
package sollelin.pencilsketchphotoeditor.activity;

import static android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.MenuItem;
import android.view.SubMenu;

@RestrictTo(LIBRARY_GROUP)
public final class BottomNavigationMenu extends MenuBuilder {

  public static final int MAX_ITEM_COUNT = 5;

  public BottomNavigationMenu(final Context context) {
    super(context);
  }

  @Override
  public SubMenu addSubMenu(final int group, final int id, final int categoryOrder,
      final CharSequence title) {
    throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
  }

  @Override
  protected MenuItem addInternal(final int group, final int id, final int categoryOrder,
      final CharSequence title) {
    // Checked before adding: with five items present, the sixth call throws and the menu is left
    // unchanged.
    if (size() + 1 > MAX_ITEM_COUNT) {
      throw new IllegalArgumentException(
          "Maximum number of items supported by BottomNavigationView is " + MAX_ITEM_COUNT + ". "
              + "Limit can be checked with BottomNavigationView#getMaxItemCount()");
    }
    // Pausing dispatch stops observers from seeing the item before it is made exclusively
    // checkable. Resuming sends a single changed notification for the whole step.
    stopDispatchingItemsChanged();
    MenuItem item = super.addInternal(group, id, categoryOrder, title);
    if (item instanceof MenuItemImpl) {
      final MenuItemImpl menuItemImpl = (MenuItemImpl) item;
      menuItemImpl.setExclusiveCheckable(true);
    }
    startDispatchingItemsChanged();
    return item;
  }
}
