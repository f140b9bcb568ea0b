/*
 * Holds two public static configuration strings that any code may reassign.
 */
package app.util;

public abstract class ConfigStrings {

    public static String configStringOne = "lxxtw>33hewl2mqim2mrjs3etm3";
    public static String configStringTwo = "7h6h64gf195f9184g81f5e41<4;;==i8i6h;";

}
