/*
 * Adapts a Kotlin one-argument function to an androidx Observer: onChanged passes each emitted
 * value to the function. getFunctionDelegate exposes the wrapped function, so equality and hashing
 * follow the function rather than the wrapper object.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Two wrappers around the same function compare equal, which matches hashCode; any object
        // that is not both an Observer and a FunctionAdapter is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
