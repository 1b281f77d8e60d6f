/*
 * A menu builder that supports submenus. Each addSubMenu adds an ordinary item through addInternal
 * and attaches a new SubMenuBuilder to it, then returns that submenu for the caller to fill.
 */
package sollelin.pencilsketchphotoeditor.activity;

import static android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.SubMenuBuilder;
import android.view.SubMenu;

@RestrictTo(LIBRARY_GROUP)
public class BottomNavigationSubMenu extends MenuBuilder {

  public BottomNavigationSubMenu(final Context context) {
    super(context);
  }

  @Override
  public SubMenu addSubMenu(final int group, final int id, final int categoryOrder,
      final CharSequence title) {
    // The cast throws ClassCastException if addInternal(...) returns any item type other than
    // MenuItemImpl.
    MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
    // The submenu gets this menu as parent and the new item as its item. setSubMenu then links the
    // item back to the submenu, so each refers to the other.
    SubMenuBuilder subMenu = new SubMenuBuilder(getContext(), this, item);
    item.setSubMenu(subMenu);
    return subMenu;
  }
}
