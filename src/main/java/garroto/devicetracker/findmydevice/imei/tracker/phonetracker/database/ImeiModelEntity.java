/*
 * Plain mutable holder for one row. The DAO's cursor mapping fills it and its statement binders
 * read it, and each field matches the column of the same name.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

public class ImeiModelEntity {
    /**
     * 0 means not yet stored: the insert binds it through nullif, so the database assigns the id.
     */
    private long id;

    private String deviceImei;

    public String getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    private String deviceDetails;


    /**
     * Stored as given. getAllDataModels sorts on it in descending order.
     */
    private long lastModified;

    /**
     * New entities start as true, while rows read back take the stored value.
     */
    private boolean showInList = true;

    private String historyId;

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    private String moreDeviceDetails;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isShowInList() {
        return showInList;
    }

    public void setShowInList(boolean showInList) {
        this.showInList = showInList;
    }


    public String getMoreDeviceDetails() {
        return moreDeviceDetails;
    }

    public void setMoreDeviceDetails(String moreDeviceDetails) {
        this.moreDeviceDetails = moreDeviceDetails;
    }
}
