/*
 * Holds one public static int, non-final, so it can be reassigned.
 */
package resids;

public abstract class StringIds {
    public static int stringId = 2131100401;
}
