package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import androidx.lifecycle.v_2;

import t3.b_2;

/**
 * Adapts a one-argument function to a LiveData observer; equality and hashing use the wrapped
 * function.
 */
public final class FunctionObserver implements v_2, H3.h_2 {
    public final G3.l_2 function;

    public FunctionObserver(G3.l_2 function) {
        H3.l_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final b_2 a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        function.invoke(obj);
    }

    /**
     * Two wrappers around the same function are equal, so the same function is treated as the same
     * observer.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof v_2) && (obj instanceof H3.h_2)) {
            return H3.l_2.a(a(), ((H3.h_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
