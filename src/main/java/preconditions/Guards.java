/*
 * Throws IllegalStateException with the message when the condition is false.
 */
package preconditions;

public final class Guards {

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

}
