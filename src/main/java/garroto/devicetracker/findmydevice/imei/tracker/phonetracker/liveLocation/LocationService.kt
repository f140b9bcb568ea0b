/*
 * Runs as a foreground location service. onCreate creates the notification channel and goes to the
 * foreground; then, if a location permission is held, it registers for updates from each enabled
 * provider. Each update in onLocationChanged builds a LocationModel from the stored IMEI, the
 * device id and the device name and hands it to the shared Firebase model. onDestroy removes the
 * updates.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.constants.Constants
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.R
import model.LocationModel

/**
 * Shares this device's location while an IMEI is stored: each location from the enabled providers
 * replaces this device's record under that IMEI.
 */
class LocationService : Service(), LocationListener {

    private lateinit var locationManager: LocationManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from Android O; on older versions the channel ID passed
        // to the builder is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.locationSharingChannel), NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.locationSharingTitle))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the service declares the location type when it goes to the
            // foreground.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // This is assigned before the permission check, so onDestroy finds it initialized after
        // stopSelf. Moving it below the return would make removeUpdates throw
        // UninitializedPropertyAccessException.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            stopSelf()
            return
        }
        // Providers are chosen once, here: a provider that is disabled now is not requested later,
        // and with both off no updates arrive. A minimum distance of 0 leaves the 10-second
        // interval as the only limit, and callbacks run on the main looper.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, this, Looper.getMainLooper())
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        // With no preferences the update is dropped, and a missing shared Firebase model drops it
        // too.
        val preferences = MyApplication.preferences ?: return
        MyApplication.firebaseViewModel?.updateLocation(
            LocationModel(
                preferences.getStringByResId(Constants.KEY_IMEI, ""),
                preferences.getStringByResId(Constants.DEVICE_ID, ""),
                location.latitude,
                location.longitude,
                Build.MANUFACTURER + " " + Build.MODEL
            )
        )
    }

    override fun onDestroy() {
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "location_sharing"
        private const val NOTIFICATION_ID = 1
        private const val UPDATE_INTERVAL_MS = 10_000L
    }
}
