package sollelin.pencilsketchphotoeditor.activity;

import android.content.Context;

/** Stand-in for the support library's navigation submenu, under its shrunk name. */
public class bf extends ul {
  public bf(Context context, tx parent, ua item) {
    super(context, parent, item);
  }
}
