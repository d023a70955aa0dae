/*
 * Static helpers: a null check naming the offending parameter in its NullPointerException, and a
 * null-tolerant equality test.
 */
package checks;

import java.util.Objects;

public final class Checks {

    public static void checkParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

}
