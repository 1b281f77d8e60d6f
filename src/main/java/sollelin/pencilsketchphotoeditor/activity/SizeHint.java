/*
 * Class-retained annotation carrying one int level, LEVEL_TWO by default; the constants give
 * levels 2 through 5.
 */
package sollelin.pencilsketchphotoeditor.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SizeHint {
    int value() default SizeHint.LEVEL_TWO;

    int LEVEL_TWO = 2;

    int LEVEL_THREE = 3;

    int LEVEL_FOUR = 4;

    int LEVEL_FIVE = 5;
}
