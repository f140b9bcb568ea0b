/*
 * Singleton one-argument function that ignores its value and returns Unit; invoke casts the
 * argument to String, so a non-string value raises ClassCastException while null passes through.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer instance = new NoOpStringConsumer();

    public final void onValueChanged(String str) {
    }

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onValueChanged((String) obj);
        return Unit.INSTANCE;
    }
}
