/*
 * Upper-cases the first character of a string and leaves the rest unchanged; it is the transform
 * applied to each underscore-separated key part when detail labels are built.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CapitalizeFirst extends Lambda implements Function1 {
    public static final CapitalizeFirst INSTANCE = new CapitalizeFirst();

    public CapitalizeFirst() {
        super(1);
    }

    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty string is returned unchanged, because charAt(0) would throw on it; "serial"
        // becomes "Serial".
        if (it.length() > 0) {
            char first = Character.toUpperCase(it.charAt(0));
            String rest = it.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            it = first + rest;
        }

        return it;
    }

    /**
     * Untyped Function1 entry point: casts to String, so any other argument type fails with a
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
