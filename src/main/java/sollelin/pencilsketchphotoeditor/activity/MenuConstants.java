/*
 * Final class declaring no constants or other members.
 */
package sollelin.pencilsketchphotoeditor.activity;

public final class MenuConstants {
}
