/*
 * tx subclass that limits a menu to five items and refuses submenus. Its item-adding override a
 * checks the count, then wraps super.a between h() and i() and calls a(true) on a resulting ua
 * item.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

@ag(a = ag.a.LIBRARY_GROUP)
public final class BottomNavigationMenu extends tx {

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
  protected MenuItem a(final int group, final int id, final int categoryOrder,
      final CharSequence title) {
    // size()+1 > 5: adding a sixth item throws, while the first five pass.
    if (size() + 1 > MAX_ITEM_COUNT) {
      throw new IllegalArgumentException(
          "Maximum number of items supported by BottomNavigationView is " + MAX_ITEM_COUNT + ". "
              + "Limit can be checked with BottomNavigationView#getMaxItemCount()");
    }
    h();
    MenuItem item = super.a(group, id, categoryOrder, title);
    if (item instanceof ua) {
      final ua menuItemImpl = (ua) item;
      menuItemImpl.a(true);
    }
    i();
    return item;
  }
}
