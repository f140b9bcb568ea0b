package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

/**
 * Observer that ignores every value, so the message stream is subscribed but has no effect.
 */
public final class NoOpStringObserver extends H3.m_2 implements G3.l_2 {
    public static final NoOpStringObserver instance = new NoOpStringObserver();

    public final void onValueChanged(String str) {
    }

    public NoOpStringObserver() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onValueChanged((String) obj);
        return t3.q_2.a;
    }
}
