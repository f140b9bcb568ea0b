/*
 * Checks the Room layer directly under a bare Application. ImeiViewModel inserts, updates and
 * deletes lookups and answers IMEI queries, with results read through its LiveData. A hand-made
 * version-1 SQLite file must open through AppDatabase with its rows kept. The await helper idles
 * the main looper until Room's background query delivers a list that passes the test's predicate.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImeiDatabaseTest {

    @After
    public void closeDatabase() throws Exception {
        // AppDatabase is a process-wide singleton; each test gets a fresh application and files.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        // Clearing the field makes the next getInstance open a new database over the fresh test
        // files.
        instance.set(null, null);
    }

    // Idles the main looper until Room's background query has delivered a matching list.
    @SuppressWarnings("unchecked")
    private static List<ImeiModelEntity> await(LiveData data, Predicate<List<ImeiModelEntity>> done) throws InterruptedException {
        // Up to 500 rounds of idling and 10 ms sleep, about 5 s, before failing with the last
        // value seen.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ImeiModelEntity> list = (List<ImeiModelEntity>) data.getValue();
            // The value stays null until Room's first query has finished.
            if (list != null && done.test(list)) {
                return list;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no matching list: " + data.getValue());
    }

    private static ImeiModelEntity lookup(String imei, long lastModified) {
        ImeiModelEntity entity = new ImeiModelEntity();
        entity.setDeviceImei(imei);
        entity.setDeviceDetails("details of " + imei);
        entity.setLastModified(lastModified);
        return entity;
    }

    @Test
    public void viewModelStoresUpdatesHidesAndDeletesLookups() throws Exception {
        // ComponentActivity serves as both ViewModelStoreOwner and LifecycleOwner. Without an
        // active observer, the LiveData never runs its query.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ImeiViewModel viewModel = new ViewModelProvider(activity).get(ImeiViewModel.class);
        LiveData data = viewModel.getAllDataModels();
        data.observe(activity, value -> { });
        // Answers directly, not through LiveData, and is false on an empty table.
        assertFalse(viewModel.imeiIsAvailable("490154203237518"));

        viewModel.insertDataModel(lookup("490154203237518", 1000));
        viewModel.insertDataModel(lookup("356938035643809", 2000));
        List<ImeiModelEntity> list = await(data, l -> l.size() == 2);
        // The entry with lastModified 2000 comes before the one with 1000, so the list is ordered
        // newest first.
        assertEquals("356938035643809", list.get(0).getDeviceImei());
        assertTrue(viewModel.imeiIsAvailable("490154203237518"));
        assertFalse(viewModel.imeiIsAvailable("000000000000000"));
        ImeiModelEntity older = viewModel.getImeiModelEntity("490154203237518");
        // assertSame shows that getImeiModelEntity returns the very object held in the current
        // list, not a new read.
        assertSame(list.get(1), older);
        // A fresh entity is listed by default and has no history id.
        assertTrue(older.isShowInList());
        assertNull(older.getHistoryId());

        // As the delete dialog does: the listed entity itself is changed, so wait for a re-read list.
        List<ImeiModelEntity> stored = list;
        older.setShowInList(false);
        older.setHistoryId("h1");
        viewModel.updateDataModel(older);
        // Changing older also changed the stored list, so only a different list object proves that
        // Room read the row again.
        list = await(data, l -> l != stored && !l.get(1).isShowInList());
        assertEquals("h1", list.get(1).getHistoryId());
        // The same id shows that the row was updated in place, not inserted again.
        assertEquals(older.getId(), list.get(1).getId());
        assertTrue(list.get(0).isShowInList());

        viewModel.deleteDataModel(list.get(0));
        list = await(data, l -> l.size() == 1);
        assertEquals("490154203237518", list.get(0).getDeviceImei());
        // After the delete, the IMEI is no longer found.
        assertFalse(viewModel.imeiIsAvailable("356938035643809"));
    }

    @Test
    public void version1FileIsUpgradedAndKeepsItsRows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Creates the databases directory, which openOrCreateDatabase needs to exist.
        context.getDatabasePath("app_database").getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null);
        // The version-1 table has no historyId or moreDeviceDetails columns.
        v1.execSQL("CREATE TABLE `ImeiModelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceImei` TEXT, `deviceDetails` TEXT, `lastModified` INTEGER NOT NULL, `showInList` INTEGER NOT NULL)");
        v1.execSQL("INSERT INTO ImeiModelEntity (deviceImei, deviceDetails, lastModified, showInList) VALUES (?, ?, ?, ?)",
                new Object[] {"490154203237518", "old details", 1000L, 0});
        // Marks the file as version 1, so Room upgrades it when it opens.
        v1.setVersion(1);
        v1.close();

        // No lifecycle owner here, so observeForever keeps the query running.
        LiveData data = AppDatabase.getInstance(context).dataModelDao().getAllDataModels();
        data.observeForever(value -> { });
        ImeiModelEntity row = await(data, l -> l.size() == 1).get(0);
        assertEquals("490154203237518", row.getDeviceImei());
        assertEquals("old details", row.getDeviceDetails());
        assertEquals(1000L, row.getLastModified());
        assertFalse(row.isShowInList());
        // Columns added by the upgrade read as null for the old row.
        assertNull(row.getHistoryId());
        assertNull(row.getMoreDeviceDetails());
    }
}
