/*
 * Gives UI code one lifecycle-scoped entry point. Writes pass straight to ImeiRepository, while
 * the IMEI lookups scan the latest value of the all-rows LiveData in memory instead of querying.
 * Those lookups see only what the LiveData last emitted, so they find nothing until it has been
 * observed and loaded.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ImeiViewModel extends AndroidViewModel {

    private final ImeiRepository repository;
    private final LiveData allDataModels;

    public ImeiViewModel(Application application) throws NoSuchMethodException, InvocationTargetException {
        super(application);
        repository = new ImeiRepository(application);
        allDataModels = repository.getAllDataModels();
    }

    public void insertDataModel(ImeiModelEntity entity) {
        repository.insertDataModel(entity);
    }

    public void updateDataModel(ImeiModelEntity entity) {
        repository.updateDataModel(entity);
    }

    public void deleteDataModel(ImeiModelEntity entity) {
        repository.deleteDataModel(entity);
    }

    /**
     * Each entity gets its own delete task and transaction, so a failure on one does not undo the
     * others.
     */
    public void deleteDataModel(ArrayList<ImeiModelEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
                repository.deleteDataModel(entities.get(i));
        }
    }
    public LiveData getAllDataModels() {
        return allDataModels;
    }

    public boolean imeiIsAvailable(String imei) {
        boolean imeiAvailable = false;
        List<ImeiModelEntity> modelEntityList = (List<ImeiModelEntity>) getAllDataModels().getValue();
        // The list is empty until the first database query has finished
        if (modelEntityList == null) {
            return false;
        }
        // Uses exact, case-sensitive equals and stops at the first match.
        for (int i = 0; i < modelEntityList.size(); i++) {
            if (modelEntityList.get(i).getDeviceImei().equals(imei)) {
                imeiAvailable = true;
                break;
            }
        }
        return imeiAvailable;
    }


    public ImeiModelEntity getImeiModelEntity(String imei) {
        ArrayList<ImeiModelEntity> modelEntityList = (ArrayList<ImeiModelEntity>) allDataModels.getValue();
        ImeiModelEntity imeiModelEntity = null;
        if (modelEntityList != null) {
            // Returns the first match in the list's newest-first order. If two rows share an IMEI,
            // the one with the larger lastModified is returned.
            for (int i = 0; i < modelEntityList.size(); i++) {
                if (modelEntityList.get(i).getDeviceImei().equals(imei)) {
                    imeiModelEntity = modelEntityList.get(i);
                    break;
                }
            }
        }
        return imeiModelEntity;
    }

}
