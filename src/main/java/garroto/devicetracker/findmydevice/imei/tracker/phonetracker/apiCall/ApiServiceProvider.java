/*
 * Factory that RetrofitClient hands to Kotlin's lazy: invoke builds a Retrofit instance with a
 * Gson converter on the normalized configured base URL and returns its ApiService proxy.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.ApiUtils;
import app.util.ConfigStrings;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class ApiServiceProvider extends Lambda implements Function0 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final ApiService invoke() {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends in a
        // slash, and the relative paths in ApiService resolve against it.
        return new Retrofit.Builder().baseUrl(ApiUtils.normalizeUrl(ConfigStrings.configStringOne)).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
