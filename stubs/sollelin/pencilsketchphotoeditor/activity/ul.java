package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Stand-in for the support library's submenu, under its shrunk name. */
public class ul extends tx implements SubMenu {
  /**
   * This stub drops parent and item, and getItem throws, whereas Android's SubMenu.getItem returns
   * the item that opens the submenu.
   */
  public ul(Context context, tx parent, ua item) {
    super(context);
  }

  public MenuItem getItem() { return unsupported(); }
  public SubMenu setHeaderTitle(int titleRes) { return unsupported(); }
  public SubMenu setHeaderTitle(CharSequence title) { return unsupported(); }
  public SubMenu setHeaderIcon(int iconRes) { return unsupported(); }
  public SubMenu setHeaderIcon(Drawable icon) { return unsupported(); }
  public SubMenu setHeaderView(View view) { return unsupported(); }
  public void clearHeader() { unsupported(); }
  public SubMenu setIcon(int iconRes) { return unsupported(); }
  public SubMenu setIcon(Drawable icon) { return unsupported(); }
}
