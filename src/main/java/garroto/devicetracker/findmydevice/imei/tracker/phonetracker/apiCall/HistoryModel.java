/*
 * Gson-mapped reply of the check-by-id endpoint, holding three strings that are each null when the
 * key is absent.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryModel {

    /**
     * A String, matching the type of the historyId parameter of ApiService.getMoreDeviceInfo.
     */
    @Expose
    @SerializedName("history_id")
    private String historyId;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("ulid")
    private String ulid;

    public String getHistoryId() {
        return historyId;
    }

    public String getMessage() {
        return message;
    }

    public String getUlid() {
        return ulid;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUlid(String ulid) {
        this.ulid = ulid;
    }
}
