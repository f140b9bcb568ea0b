/*
 * Singleton one-argument function that discards its value and returns Unit, given as the observer
 * of the view model's status and message feeds; invoke casts to String, so non-strings raise
 * ClassCastException.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringObserver extends Lambda implements Function1 {
    public static final NoOpStringObserver instance = new NoOpStringObserver();

    public final void onValueChanged(String str) {
    }

    public NoOpStringObserver() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onValueChanged((String) obj);
        return Unit.INSTANCE;
    }
}
