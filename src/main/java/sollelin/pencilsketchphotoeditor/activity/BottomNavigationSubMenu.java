/*
 * tx subclass whose addSubMenu adds an item through a, casts it to ua, builds a bf from f(), this
 * menu and that item, attaches the bf to the item and returns it.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;
import android.view.SubMenu;

@ag(a = ag.a.LIBRARY_GROUP)
public class BottomNavigationSubMenu extends tx {

  public BottomNavigationSubMenu(final Context context) {
    super(context);
  }

  @Override
  public SubMenu addSubMenu(final int group, final int id, final int categoryOrder,
      final CharSequence title) {
    ua item = (ua) a(group, id, categoryOrder, title);
    bf subMenu = new bf(f(), this, item);
    item.a(subMenu);
    return subMenu;
  }
}
