/*
 * Supplies one process-wide Room database for the ImeiModelEntity table. getInstance builds it
 * lazily from the application context and registers a migration from schema 1 to 2. dataModelDao
 * hands out the DAO used for all reads and writes.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.lang.reflect.InvocationTargetException;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ImeiModelDao dataModelDao();

    private static final String DATABASE_NAME = "app_database";
    private static AppDatabase instance;

    /**
     * Upgrades a version-1 file in place by adding two nullable TEXT columns. Rows that already
     * exist get NULL in both.
     */
    private static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ImeiModelEntity ADD COLUMN historyId TEXT");
            database.execSQL("ALTER TABLE ImeiModelEntity ADD COLUMN moreDeviceDetails TEXT");
        }
    };

    public static synchronized AppDatabase getInstance(Context context) throws NoSuchMethodException, InvocationTargetException {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).addMigrations(MIGRATION_1_2).build();
        }
        return instance;
    }
}
