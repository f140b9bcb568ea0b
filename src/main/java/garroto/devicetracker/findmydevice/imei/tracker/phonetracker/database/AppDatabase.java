package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.content.Context;

import androidx.room.t_2;
import androidx.room.u_2;

import java.lang.reflect.InvocationTargetException;

import q0.g_2;

public abstract class AppDatabase extends u_2 {

    public abstract ImeiModelDao dataModelDao();

    private static final String DATABASE_NAME = "app_database";
    private static AppDatabase instance;

    /**
     * Version 1 rows get the two new nullable columns as NULL; both are declared TEXT without NOT
     * NULL, so no default value is needed.
     */
    private static final n0.b_2 MIGRATION_1_2 = new n0.b_2(1, 2) {
        @Override
        public void migrate(g_2 database) {
            database.x("ALTER TABLE ImeiModelEntity ADD COLUMN historyId TEXT");
            database.x("ALTER TABLE ImeiModelEntity ADD COLUMN moreDeviceDetails TEXT");
        }
    };

    public static synchronized AppDatabase getInstance(Context context) throws NoSuchMethodException, InvocationTargetException {
        if (instance == null) {
            // Uses the application context so the singleton does not hold an Activity; a version 1
            // file is upgraded by MIGRATION_1_2.
            instance = (AppDatabase) t_2.a(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).b(MIGRATION_1_2).d();
        }
        return instance;
    }
}
