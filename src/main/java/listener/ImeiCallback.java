package listener;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;

/**
 * Receives the outcome of an ApiCall lookup.
 */
public interface ImeiCallback {
    void onSuccess(ImeiModelEntity imeiModelEntity);

    void onError(String message);
}
