/*
 * Singleton access to one shared ApiService, built on the first getApiService call and reused
 * afterwards.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RetrofitClient {
    private static final Lazy apiService;
    public static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
    }

    static {
        // Kotlin's default lazy mode is synchronized, so concurrent first calls still build only
        // one instance.
        apiService = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    }

    public final ApiService getApiService() {
        return (ApiService) apiService.getValue();
    }
}
