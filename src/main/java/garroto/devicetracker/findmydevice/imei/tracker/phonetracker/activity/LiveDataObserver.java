/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each changed value to that
 * function.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Two adapters are equal when they wrap equal functions, so wrapping the same function twice
     * gives observers that compare as the same. hashCode agrees by hashing the wrapped function.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed through uncast; the wrapped function does any type check itself.
        this.function.invoke(value);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public LiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
