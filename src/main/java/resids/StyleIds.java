/*
 * Holds one public static int, non-final, so it can be reassigned.
 */
package resids;

public abstract class StyleIds {
    public static int styleId = 2130903447;
}
