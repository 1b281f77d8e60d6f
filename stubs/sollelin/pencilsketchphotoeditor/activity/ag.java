package sollelin.pencilsketchphotoeditor.activity;

/** Stand-in for the support library's restrict-to annotation, under its shrunk name. */
public @interface ag {
  a a();

  enum a { LIBRARY_GROUP }
}
