package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.liveLocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.constants.Constants
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication
import model.LocationModel

/**
 * The shared location records: each device writes one record (keyed by its device id) and the
 * screens follow the records shared under an IMEI as a JSON list.
 */
class FirebaseViewModel : ViewModel() {

    private val locations = FirebaseFirestore.getInstance().collection("locations")

    private val json = MutableLiveData<String>()
    private val imeiLocation = MutableLiveData<String>()
    private val updateStatus = MutableLiveData<String>()
    private val message = MutableLiveData<String>()

    val jsonLiveData: LiveData<String> get() = json
    val imeiLocationLiveData: LiveData<String> get() = imeiLocation
    val updateStatusLiveData: LiveData<String> get() = updateStatus
    val messageLiveData: LiveData<String> get() = message

    var locationListener: ListenerRegistration? = null
    var imeiListener: ListenerRegistration? = null

    // Follows the records shared under the IMEI stored on the Live Location screen.
    fun startLocationListener() {
        val imei = MyApplication.preferences?.getStringByResId(Constants.KEY_IMEI, "") ?: ""
        locationListener = listen(imei, json)
    }

    fun startImeiListener(imei: String) {
        imeiListener = listen(imei, imeiLocation)
    }

    private fun listen(imei: String, target: MutableLiveData<String>): ListenerRegistration =
        locations.whereEqualTo("imei", imei).addSnapshotListener { value, error ->
            if (error != null) {
                message.value = error.message
            } else if (value != null) {
                target.value = Gson().toJson(value.documents.map { it.data })
            }
        }

    // Writes this device's record; a later write from the same device replaces it.
    fun updateLocation(location: LocationModel) {
        locations.document(location.deviceId).set(
            hashMapOf(
                "imei" to location.imei,
                "deviceId" to location.deviceId,
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "details" to location.details
            )
        ).addOnSuccessListener { updateStatus.value = "Location updated" }
            .addOnFailureListener { message.value = it.message }
    }
}
