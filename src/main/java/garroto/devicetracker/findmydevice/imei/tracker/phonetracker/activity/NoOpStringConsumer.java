package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

/**
 * Observer that ignores every value, so the update status stream is subscribed but has no effect.
 */
public final class NoOpStringConsumer extends H3.m_2 implements G3.l_2 {
    public static final NoOpStringConsumer instance = new NoOpStringConsumer();

    public final void onValueChanged(String str) {
    }

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onValueChanged((String) obj);
        return t3.q_2.a;
    }
}
