/*
 * Connects a MenuBuilder to a BottomNavigationMenuView. Once the view is set, initForMenu binds
 * the menu to it, and later updateMenuView calls either rebuild or refresh that view. While the
 * suspend flag is set, updates are skipped. The remaining presenter hooks do nothing or return
 * false, -1 or null, so submenus, action views and saved state are not handled here.
 */
package sollelin.pencilsketchphotoeditor.activity;

import static android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.view.menu.MenuView;
import android.support.v7.view.menu.SubMenuBuilder;
import android.view.ViewGroup;

@RestrictTo(LIBRARY_GROUP)
public class BottomNavigationPresenter implements MenuPresenter {

  private MenuBuilder menu;
  private BottomNavigationMenuView menuView;
  /**
   * While true, updateMenuView returns without touching the view. Clearing the flag does not
   * replay the skipped updates, so the caller must ask for an update afterwards.
   */
  private boolean updateSuspended = false;

  /**
   * Must be called before the overrides that use menuView, or they throw
   * NullPointerException.
   */
  public void setMenuView(final BottomNavigationMenuView menuView) {
    this.menuView = menuView;
  }

  @Override
  public void initForMenu(final Context context, final MenuBuilder menu) {
    this.menu = menu;
    // Gives the menu to the view so it can create its item views from it.
    menuView.initialize(this.menu);
  }

  @Override
  public MenuView getMenuView(final ViewGroup root) {
    return menuView;
  }

  @Override
  public void updateMenuView(final boolean cleared) {
    if (updateSuspended) {
      return;
    }
    // A cleared menu needs its item views built again from scratch. Otherwise the existing views
    // are updated in place.
    if (cleared) {
      menuView.buildMenuView();
    } else {
      menuView.updateMenuView();
    }
  }

  @Override
  public void setCallback(final Callback cb) {
  }

  @Override
  public boolean onSubMenuSelected(final SubMenuBuilder subMenu) {
    return false;
  }

  @Override
  public void onCloseMenu(final MenuBuilder menu, final boolean allMenusAreClosing) {
  }

  @Override
  public boolean flagActionItems() {
    return false;
  }

  @Override
  public boolean expandItemActionView(final MenuBuilder menu, final MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean collapseItemActionView(final MenuBuilder menu, final MenuItemImpl item) {
    return false;
  }

  @Override
  public int getId() {
    // Returns no id and, with the null saved state below, keeps nothing across instance-state save
    // and restore.
    return -1;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    return null;
  }

  @Override
  public void onRestoreInstanceState(final Parcelable state) {
  }

  public void setUpdateSuspended(final boolean updateSuspended) {
    this.updateSuspended = updateSuspended;
  }
}
