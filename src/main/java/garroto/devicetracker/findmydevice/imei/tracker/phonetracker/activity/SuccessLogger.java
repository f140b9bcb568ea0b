/*
 * Logs each string from the view model's update-status LiveData under the "TAG_imei" debug tag; it
 * changes no state.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.DebugLog;

import kotlin.Unit;

public final class SuccessLogger extends Lambda implements Function1 {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    public SuccessLogger() {
        super(1);
    }

    public final void invoke(String it) {
        DebugLog.instance.debug("TAG_imei", "successLiveData: " + it);
    }

    /**
     * Casts the value to String and returns Unit, as Function1 requires.
     */
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
