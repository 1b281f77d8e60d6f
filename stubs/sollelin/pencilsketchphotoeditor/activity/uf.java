package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

/** Stand-in for the support library's menu-presenter interface, under its shrunk name. */
public interface uf {
  void a(Context context, tx menu);

  ug a(ViewGroup root);

  void a(boolean cleared);

  void a(a callback);

  boolean a(ul subMenu);

  void a(tx menu, boolean allMenusAreClosing);

  boolean a();

  boolean a(tx menu, ua item);

  boolean b(tx menu, ua item);

  int b();

  Parcelable c();

  void a(Parcelable state);

  interface a {
  }
}
