/*
 * Sets up process-wide state at startup: it publishes itself and a PreferenceStore through the
 * companion, saves the ANDROID_ID once, creates one FirebaseViewModel and registers a receiver for
 * location provider changes. startLocationService then starts or stops LocationService, depending
 * on whether GPS or network location is on and whether an IMEI value is saved. The companion
 * fields stay null until onCreate has run.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.constants.Constants
import app.util.DebugLog
import app.util.ImeiRepository
import app.util.PreferenceStore
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.FirebaseViewModel
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.LocationService
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation.LocationStatusReceiver

class MyApplication : Application() {



    /**
     * Built on first access, it lists both the fine and the coarse location permission.
     */
    val requiredPermissions:ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }


    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    private val locationStatusReceiver = LocationStatusReceiver()


    /**
     * The setters are private, so only this class assigns these fields.
     */
    companion object {
        var instance: MyApplication? = null
            private set
        var firebaseViewModel: FirebaseViewModel? = null
            private set
        var preferences: PreferenceStore? = null
            private set

    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.instance.debug("TAGLiveLocation", "onCreate:MyApplication ")
        DebugLog.instance.debug(
            "TAGLiveLocation",
            "onCreate:MyApplication firebaseViewModel $firebaseViewModel"
        )
        instance = this
        preferences = PreferenceStore(this)
        // The ID is written only when no value or an empty one is saved, so later starts keep the
        // first stored ID.
        if (preferences!!.getStringByResId(
                Constants.DEVICE_ID,
                ""
            ).isNullOrEmpty()
        ) {
            preferences!!.putStringByResId(
                Constants.DEVICE_ID,
                getDeviceId(this@MyApplication)
            )
        }

        // The store is created here and not kept, so nothing calls clear on it; the model lives as
        // long as the companion reference holds it.
        if (firebaseViewModel == null) {
            val viewModelProvider = ViewModelProvider(
                ViewModelStore(), ViewModelProvider.NewInstanceFactory()
            )
            firebaseViewModel = viewModelProvider[FirebaseViewModel::class.java]
        }
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        registerReceiver(locationStatusReceiver, filter)

    }




    fun startLocationService() {
        val serviceIntent = Intent(this, LocationService::class.java)



        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Example: with GPS off but network on, the code still goes on to the IMEI check; with
        // both off, it stops the service.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // If preferences is null, the safe call yields null, which isNullOrEmpty treats as
            // empty, so the service is stopped.
            if (preferences?.getStringByResId(
                    Constants.KEY_IMEI,
                    ""
                ).isNullOrEmpty()
            ) {
                stopService(serviceIntent)
                DebugLog.instance.debug("TAGLiveLocation", "Location services disabled")
            } else {
                // Starting the service only when it is not running leaves an already running
                // service untouched.
                if (!ImeiRepository.isServiceRunning(this, LocationService::class.java)) {
                    ContextCompat.startForegroundService(this, serviceIntent)
                    DebugLog.instance.debug("TAGLiveLocation", "Location services enabled")
                } else {
                    DebugLog.instance.debug("TAGLiveLocation", "Service Already Running")
                }
            }
        } else {
            stopService(serviceIntent)
            DebugLog.instance.debug("TAGLiveLocation", "Location services disabled")
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterReceiver(locationStatusReceiver)

    }

}
