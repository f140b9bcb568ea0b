package model;

/**
 * One shared location record: the IMEI it is shared under, the device that shared it, where that
 * device was and what it is.
 */
public class LocationModel {

    private String imei;

    private String deviceId;

    private double latitude;

    private double longitude;

    private String details;

    public LocationModel(String imei, String deviceId, double latitude, double longitude, String details) {
        this.imei = imei;
        this.deviceId = deviceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.details = details;
    }

    public String getImei() {
        return imei;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDetails() {
        return details;
    }
}
