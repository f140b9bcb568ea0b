/*
 * Looks up an IMEI through a chain of up to three remote requests and reports one shared
 * ImeiModelEntity to the callback. getImeiDetailed fetches the basic device record. If brandInfo
 * accepts the returned brand name, getHistoryId asks for a history id, and after a 5-second delay
 * getMoreDeviceDetails fetches the detailed report, asking again every 5 seconds while its status
 * is "In_progress". Each stage writes into the same entity, so later stages report the fields set
 * before them. Failures after the first request call onError and then still pass the partly filled
 * entity to onSuccess.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ImeiCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ConfigStrings
import app.util.DebugLog
import util.brandInfo
import util.decodeString
import java.io.IOException

class ApiCall(val callback: ImeiCallback) {

    /**
     * Every request writes into this one instance, so reusing an ApiCall for a second IMEI keeps
     * any field the second lookup does not overwrite.
     */
    private val imeiModelEntity = ImeiModelEntity()
    private var TAG = "TAG_ApiCall"

    /**
     * brandId is the second value of the pair from brandInfo and is sent as a string, together
     * with the decoded configStringTwo and the imei.
     */
    private fun getHistoryId(imei: String, brandId: Int) {
        val call = RetrofitClient.INSTANCE.apiService.getHistoryInfo(
            brandId.toString(), decodeString(ConfigStrings.configStringTwo), imei
        )
        call.enqueue(object : Callback<HistoryModel> {
            override fun onFailure(call: Call<HistoryModel>, t: Throwable) {
                DebugLog.instance.debug(TAG, "onFailure:getHistoryId " + t.toString())
                callback.onError(t.toString())
                // After the error, the caller still gets the entity with the fields that
                // getImeiDetailed already set.
                callback.onSuccess(imeiModelEntity)
            }

            override fun onResponse(call: Call<HistoryModel>, response: Response<HistoryModel>) {
                DebugLog.instance.debug(TAG, "onResponse:getHistoryId response $response")
                DebugLog.instance.debug(TAG, "onResponse:getHistoryId body ${response.body()}")
                try {
                    if (response.isSuccessful) {
                        val imeiInfo = response.body()
                        val historyId = imeiInfo?.historyId
                        // Only a non-empty id continues the chain; a null body or a missing id
                        // ends here with onSuccess and no onError.
                        if (!historyId.isNullOrEmpty()) {
                            // Stores the whole history response as JSON, not just the id string.
                            imeiModelEntity.historyId = Gson().toJson(imeiInfo)
                            // Waits 5000 ms on the main looper before the first report request;
                            // the lambda captures historyId, which is non-null after the check
                            // above.
                            Handler(Looper.getMainLooper()).postDelayed({
                                getMoreDeviceDetails(historyId)
                            }, 5000)
                        } else {
                            callback.onSuccess(imeiModelEntity)
                        }
                        println("IMEI Info: $imeiInfo")
                    } else {
                        // errorBody can be null, so errorText and the value passed to onError may
                        // be null.
                        val errorText = response.errorBody()?.string()
                        DebugLog.instance.debug(
                            TAG, "onFailure:getHistoryId errorOnSuccess " + errorText
                        )
                        callback.onError(errorText)
                        callback.onSuccess(imeiModelEntity)
                    }
                } catch (e: Exception) {
                    // Catches exceptions thrown while reading the error body or by the callback
                    // methods in this block.
                    callback.onError(e.message)
                    callback.onSuccess(imeiModelEntity)
                }
            }
        })
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun getMoreDeviceDetails(historyId: String) {
        // Runs the blocking OkHttp execute() on the IO dispatcher; each callback call is switched
        // back to Main with withContext.
        GlobalScope.launch(Dispatchers.IO) {
            val client = OkHttpClient()
            val baseUrl = decodeString(ConfigStrings.configStringOne)
            val apiKey = decodeString(ConfigStrings.configStringTwo)
            // Builds base + "search_history/" + id + "/?API_KEY=" + key; historyId is inserted as
            // is, without encoding.
            val url = baseUrl + "search_history/" + historyId + "/?API_KEY=" + apiKey
            val request = Request.Builder().url(url).get().build()
            try {
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    DebugLog.instance.debug(
                        TAG, "onFailure:getMoreDeviceDetails errorOnSuccess " + response.code.toString() + " " + response.message
                    )
                    response.close()

                    withContext(Dispatchers.Main) {
                        callback.onError(response.message)
                        callback.onSuccess(imeiModelEntity)
                    }
                    return@launch
                }
                try {
                    val deviceDetailString = response.body?.string()

                    DebugLog.instance.debug(TAG, "getMoreDeviceDetails:deviceDetailString $deviceDetailString")
                    val deviceDetails = Gson().fromJson(deviceDetailString, DeviceDetailsModel::class.java)
                    val status = deviceDetails?.status
                    // Any other status counts as final, including null when the body parses to
                    // nothing; "In_progress" instead reposts this method after 5000 ms and calls
                    // nothing on the callback yet.
                    if (status == "In_progress") {
                        // The report is not ready yet, ask again later
                        Handler(Looper.getMainLooper()).postDelayed({ getMoreDeviceDetails(historyId) }, 5000)
                    } else {
                        withContext(Dispatchers.Main) {
                            // Stores the raw JSON text rather than the parsed DeviceDetailsModel.
                            imeiModelEntity.moreDeviceDetails = deviceDetailString
                            callback.onSuccess(imeiModelEntity)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        // When reading or parsing the body fails, moreDeviceDetails is cleared
                        // before reporting.
                        imeiModelEntity.moreDeviceDetails = ""
                        callback.onError(e.message)
                        callback.onSuccess(imeiModelEntity)
                    }
                }
            } catch (e: IOException) {
                // Reached when execute() throws an IOException; exceptions from reading the body
                // are caught by the inner try instead.
                DebugLog.instance.debug(TAG, "onFailure:getMoreDeviceDetails " + e.toString())
                withContext(Dispatchers.Main) {
                    callback.onError(e.message)
                    callback.onSuccess(imeiModelEntity)
                }
            }
        }
    }

    /**
     * Entry point. Its own failures call only onError and never onSuccess, unlike the later
     * stages.
     */
    fun getImeiDetailed(imei: String) {
        DebugLog.instance.debug(TAG, "getImeiDetailed:imei $imei")
        val call = RetrofitClient.INSTANCE.apiService.getIMEIInfo(decodeString(ConfigStrings.configStringTwo), imei)
        call.enqueue(object : Callback<IMEIModel> {
            override fun onFailure(call: Call<IMEIModel>, t: Throwable) {
                DebugLog.instance.debug(TAG, "onFailure: " + t.toString())
                callback.onError(t.toString())
            }

            override fun onResponse(call: Call<IMEIModel>, response: Response<IMEIModel>) {
                DebugLog.instance.debug(TAG, "onResponse:response $response")
                DebugLog.instance.debug(TAG, "onResponse:body ${response.body()}")
                if (response.isSuccessful) {
                    val imeiInfo = response.body()
                    imeiModelEntity.deviceImei = imei
                    imeiModelEntity.deviceDetails = Gson().toJson(imeiInfo)
                    // lastModified holds epoch milliseconds at the time the response arrives.
                    imeiModelEntity.lastModified = System.currentTimeMillis()
                    imeiModelEntity.isShowInList = true

                    // brandInfo returns a pair whose first value decides whether the history
                    // lookup runs and whose second value is the brand id; a null body or a missing
                    // brand name goes straight to onSuccess.
                    val phoneBrand = imeiInfo?.result?.brandName?.let { brandInfo(it) }
                    if (phoneBrand != null && phoneBrand.first) {
                        getHistoryId(imei, phoneBrand.second)
                    } else callback.onSuccess(imeiModelEntity)

                    println("IMEI Info: $imeiInfo")
                } else {
                    val errorText = response.errorBody()?.string()
                    DebugLog.instance.debug(TAG, "onFailure:errorOnSuccess " + errorText)
                    callback.onError(errorText)
                }
            }
        })
    }
}
