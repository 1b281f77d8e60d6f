package sollelin.pencilsketchphotoeditor.activity;

/** Stand-in for the support library's menu-view interface, under its shrunk name. */
public interface ug {
}
