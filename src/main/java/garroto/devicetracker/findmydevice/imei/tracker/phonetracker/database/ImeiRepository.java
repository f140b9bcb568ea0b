/*
 * Moves each write off the calling thread by running the DAO call in its own AsyncTask. It exposes
 * one LiveData list of all rows, created in the constructor. The constructor opens the shared
 * database, and reads need no background task because the LiveData runs its own queries.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.lang.reflect.InvocationTargetException;

public class ImeiRepository {
    private final ImeiModelDao imeiModelDao;
    /**
     * Created once and reused, so every caller observes the same LiveData.
     */
    private final LiveData allDataModels;

    public ImeiRepository(Application application) throws NoSuchMethodException, InvocationTargetException {
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        imeiModelDao = appDatabase.dataModelDao();
        allDataModels = imeiModelDao.getAllDataModels();
    }

    public void insertDataModel(ImeiModelEntity entity) {
        // Returns before the row is written. The result appears only through the LiveData once the
        // insert finishes.
        new InsertDataModelAsyncTask(imeiModelDao).execute(entity);
    }

    public void updateDataModel(ImeiModelEntity entity) {
        new UpdateDataModelAsyncTask(imeiModelDao).execute(entity);
    }

    public void deleteDataModel(ImeiModelEntity entity) {
        // The row is matched on the entity's id only.
        new DeleteDataModelAsyncTask(imeiModelDao).execute(entity);
    }

    public LiveData  getAllDataModels() {
        return allDataModels;
    }


    /**
     * Only entities[0] is written. The repository passes exactly one entity to execute.
     */
    public static class InsertDataModelAsyncTask extends AsyncTask<ImeiModelEntity, Void, Void> {
        private final ImeiModelDao imeiModelDao;

        private InsertDataModelAsyncTask(ImeiModelDao imeiModelDao) {
            this.imeiModelDao = imeiModelDao;
        }

        @Override
        public Void doInBackground(ImeiModelEntity... entities) {
            imeiModelDao.insertDataModel(entities[0]);
            return null;
        }
    }

    public static class UpdateDataModelAsyncTask extends AsyncTask<ImeiModelEntity, Void, Void> {
        private final ImeiModelDao imeiModelDao;

        private UpdateDataModelAsyncTask(ImeiModelDao imeiModelDao) {
            this.imeiModelDao = imeiModelDao;
        }
        @Override
        public Void doInBackground(ImeiModelEntity... entities) {
            imeiModelDao.updateDataModel(entities[0]);
            return null;
        }
    }

    public static class DeleteDataModelAsyncTask extends AsyncTask<ImeiModelEntity, Void, Void> {
        private final ImeiModelDao imeiModelDao;

        private DeleteDataModelAsyncTask(ImeiModelDao imeiModelDao) {
            this.imeiModelDao = imeiModelDao;
        }

        @Override
        public Void doInBackground(ImeiModelEntity... entities) {
            imeiModelDao.deleteDataModel(entities[0]);
            return null;
        }
    }
}
