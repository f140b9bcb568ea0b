package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import androidx.lifecycle.s_2;

/**
 * Reads return observable results that are queried again when ImeiModelEntity changes; the writes
 * have no return value.
 */
public interface ImeiModelDao {
    void insertDataModel(ImeiModelEntity entity);

    void updateDataModel(ImeiModelEntity entity);

    void deleteDataModel(ImeiModelEntity entity);

    s_2 getDataModelById(long id);

    s_2 getAllDataModels();
}
