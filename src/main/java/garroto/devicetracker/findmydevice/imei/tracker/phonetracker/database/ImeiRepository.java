package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.lang.reflect.InvocationTargetException;

public class ImeiRepository {
    private final ImeiModelDao downloadModelDao;
    private final LiveData allDataModels;

    /**
     * Every repository shares the single database instance. The observable list is created once
     * here and reused by getAllDataModels.
     */
    public ImeiRepository(Application application) throws NoSuchMethodException, InvocationTargetException {
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        downloadModelDao = appDatabase.dataModelDao();
        allDataModels = downloadModelDao.getAllDataModels();
    }

    public void insertDataModel(ImeiModelEntity entity) {
        // Each write runs on a new AsyncTask off the main thread, as the DAO requires. Only the
        // first entity passed in is used.
        new InsertDataModelAsyncTask(downloadModelDao).execute(entity);
    }

    public void updateDataModel(ImeiModelEntity entity) {
        new UpdateDataModelAsyncTask(downloadModelDao).execute(entity);
    }

    public void deleteDataModel(ImeiModelEntity entity) {
        new DeleteDataModelAsyncTask(downloadModelDao).execute(entity);
    }

    public LiveData  getAllDataModels() {
        return allDataModels;
    }


    public static class InsertDataModelAsyncTask extends AsyncTask<ImeiModelEntity, Void, Void> {
        private final ImeiModelDao downloadModelDao;

        private InsertDataModelAsyncTask(ImeiModelDao downloadModelDao) {
            this.downloadModelDao = downloadModelDao;
        }

        @Override
        public Void doInBackground(ImeiModelEntity... entities) {
            // Only the first argument is written; execute is always called with exactly one
            // entity.
            downloadModelDao.insertDataModel(entities[0]);
            return null;
        }
    }

    public static class UpdateDataModelAsyncTask extends AsyncTask<ImeiModelEntity, Void, Void> {
        private final ImeiModelDao downloadModelDao;

        private UpdateDataModelAsyncTask(ImeiModelDao downloadModelDao) {
            this.downloadModelDao = downloadModelDao;
        }
        @Override
        public Void doInBackground(ImeiModelEntity... entities) {
            downloadModelDao.updateDataModel(entities[0]);
            return null;
        }
    }

    public static class DeleteDataModelAsyncTask extends AsyncTask<ImeiModelEntity, Void, Void> {
        private final ImeiModelDao downloadModelDao;

        private DeleteDataModelAsyncTask(ImeiModelDao downloadModelDao) {
            this.downloadModelDao = downloadModelDao;
        }

        @Override
        public Void doInBackground(ImeiModelEntity... entities) {
            downloadModelDao.deleteDataModel(entities[0]);
            return null;
        }
    }
}
