/*
 * Implements the uf callbacks by forwarding a tx menu and its update notices to a
 * BottomNavigationMenuView. setMenuView must run before a(Context, tx), which hands the menu to
 * that view. The other callbacks do nothing and return false, -1 or null.
 */
package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;
import android.os.Parcelable;
import android.support.design.internal.BottomNavigationMenuView;
import android.view.ViewGroup;

@ag(a = ag.a.LIBRARY_GROUP)
public class BottomNavigationPresenter implements uf {

  private tx menu;
  private BottomNavigationMenuView menuView;
  /**
   * While true, a(boolean) returns early and the view receives neither a() nor b(); set through
   * setUpdateSuspended.
   */
  private boolean updateSuspended = false;

  public void setMenuView(final BottomNavigationMenuView menuView) {
    this.menuView = menuView;
  }

  @Override
  public void a(final Context context, final tx menu) {
    this.menu = menu;
    menuView.a(this.menu);
  }

  @Override
  public ug a(final ViewGroup root) {
    // Returns the view from setMenuView whatever root is passed, so one view is reused.
    return menuView;
  }

  @Override
  public void a(final boolean cleared) {
    if (updateSuspended) {
      return;
    }
    if (cleared) {
      menuView.a();
    } else {
      menuView.b();
    }
  }

  @Override
  public void a(final uf.a cb) {
  }

  @Override
  public boolean a(final ul subMenu) {
    return false;
  }

  @Override
  public void a(final tx menu, final boolean allMenusAreClosing) {
  }

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public boolean a(final tx menu, final ua item) {
    return false;
  }

  @Override
  public boolean b(final tx menu, final ua item) {
    return false;
  }

  @Override
  public int b() {
    return -1;
  }

  @Override
  public Parcelable c() {
    return null;
  }

  @Override
  public void a(final Parcelable state) {
  }

  public void setUpdateSuspended(final boolean updateSuspended) {
    this.updateSuspended = updateSuspended;
  }
}
