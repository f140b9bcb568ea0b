/*
 * Declares insert, update and delete of single ImeiModelEntity rows, plus LiveData reads by id and
 * of all rows.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import androidx.lifecycle.LiveData;

public interface ImeiModelDao {
    void insertDataModel(ImeiModelEntity entity);

    void updateDataModel(ImeiModelEntity entity);

    void deleteDataModel(ImeiModelEntity entity);

    LiveData getDataModelById(long id);

    LiveData getAllDataModels();
}
