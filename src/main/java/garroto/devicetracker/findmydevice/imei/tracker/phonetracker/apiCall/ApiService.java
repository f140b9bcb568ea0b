/*
 * Retrofit endpoint declarations: an IMEI check, a check by id that returns a history entry, and a
 * lookup of a search-history entry. Each sends the key as the API_KEY query parameter, and each
 * runs only when its Call is executed or enqueued.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("check/0/")
    Call<IMEIModel> getIMEIInfo(
            @Query("API_KEY") String apiKey,
            @Query("imei") String imei
    );

    @GET("check/{id}/")
    Call<HistoryModel> getHistoryInfo(@Path("id") String id, @Query("API_KEY") String apiKey, @Query("imei") String imei);

    @GET("search_history/{history_id}/")
    Call<DeviceDetailsModel> getMoreDeviceInfo(@Path("history_id") String historyId, @Query("API_KEY") String apiKey);


}
