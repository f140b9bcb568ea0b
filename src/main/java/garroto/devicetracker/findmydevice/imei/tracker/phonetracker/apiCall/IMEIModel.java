/*
 * Maps the check/0/ JSON response with Gson, reading result's brand_name, model and imei fields by
 * their serialized names. Fields absent from the JSON stay null, so each getter may return null.
 * @Expose only takes effect when Gson is built to require it.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the check/0/ response; result is null when the response has none.
 */
public class IMEIModel {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("brand_name")
        @Expose
        private String brandName;

        @SerializedName("model")
        @Expose
        private String model;

        @SerializedName("imei")
        @Expose
        private String imei;

        public String getBrandName() {
            return brandName;
        }

        public String getModel() {
            return model;
        }

        public String getImei() {
            return imei;
        }
    }
}
