package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication

/** Location providers were switched: sharing follows them (started or stopped). */
class LocationStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        MyApplication.instance?.startLocationService()
    }
}
