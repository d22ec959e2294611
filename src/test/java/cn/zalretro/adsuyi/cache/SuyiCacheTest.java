/*
 * Exercises the ADSuyi cache layer on Robolectric's SQLite: the daily click check in
 * ClickFrequencyManager, the daily caps FrequencyLoader restores, and an AesUtil round trip. setUp
 * initializes the SDK and nulls the DatabaseManager, ClickFrequencyManager and FrequencyLoader
 * singletons, so each test gets new instances. query reads one column through the callback-based
 * queryRows and blocks until onFinished. The restart check calls it with the result ignored, so
 * that call's completion comes before the next assertion.
 */
package cn.zalretro.adsuyi.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.zalretro.adsuyi.crypto.AesUtil;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.internal.cache.callback.CursorCallback;
import cn.zalretro.adsuyi.internal.cache.model.FrequencyRecord;
import cn.zalretro.adsuyi.internal.config.PosIdRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiCacheTest {

    @Before
    public void setUp() {
        ADSuyiSdk.getInstance().init(RuntimeEnvironment.getApplication());
        // Without this reset, getInstance would return objects left over from an earlier test,
        // with their maps and their today value.
        DatabaseManager.instance = null;
        ClickFrequencyManager.instance = null;
        FrequencyLoader.instance = null;
    }

    private static List<String> query(String table, String column) throws InterruptedException {
        final List<String> values = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        DatabaseManager.getInstance().queryRows(table, null, null, column, new CursorCallback() {
            @Override
            public void onRow(Cursor cursor) {
                values.add(cursor.getString(cursor.getColumnIndex(column)));
            }

            @Override
            public void onFinished() {
                done.countDown();
            }
        });
        // Rows arrive through the callback, so the test waits on a latch for onFinished, for up to
        // ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return values;
    }

    /**
     * count is stored as fre_count and total as total_count. The daily-cap test relies on
     * total_count differing from the new cap to force a reset.
     */
    private static ContentValues frequencyRow(String platformPosId, String date, int count, int total) {
        ContentValues row = new ContentValues();
        row.put("platform_pos_id", platformPosId);
        row.put("pos_id", "pos");
        row.put("fre_count", count);
        row.put("fre_date", date);
        row.put("total_count", total);
        return row;
    }

    @Test
    public void clickCheckIsDueOncePerDayAndKeptInSpClick() throws Exception {
        ADSuyiPosId posId = new ADSuyiPosId("pos1", true, false);
        PosIdRegistry.getInstance().register(posId);
        ClickFrequencyManager manager = ClickFrequencyManager.getInstance();
        manager.setClickLimit(100);

        // A position with no record is due for a check. Saving a click makes it not due for the
        // rest of the day and writes its id to sp_click.
        assertTrue(manager.needsClickCheck("pos1"));
        manager.saveClickRecord("pos1");
        assertFalse(manager.needsClickCheck("pos1"));
        assertEquals(Arrays.asList("pos1"), query("sp_click", "pos_id"));

        // A new process reads the day back; once it lives on past midnight the check is due again.
        ClickFrequencyManager.instance = null;
        ClickFrequencyManager restarted = ClickFrequencyManager.getInstance();
        restarted.setClickLimit(100);
        // The restarted manager can only learn of the click from the database, through
        // loadClickRecords. From here the ADSuyiPosId form of needsClickCheck is used.
        restarted.loadClickRecords(posId);
        query("sp_click", "pos_id");
        assertFalse(restarted.needsClickCheck(posId));
        restarted.today = "2000-01-01";
        restarted.clickRecords.get("pos1").setFreDate("2000-01-01");
        assertTrue(restarted.needsClickCheck(posId));
    }

    @Test
    public void dailyCapsResetOnANewDayAndOnAChangedCap() throws Exception {
        FrequencyLoader loader = FrequencyLoader.getInstance();
        String today = loader.today;
        // replaceRows empties the list it is given, so the rows are copied into an ArrayList. The
        // fixed-size list from Arrays.asList could not be cleared.
        List<ContentValues> rows = new ArrayList<>(Arrays.asList(frequencyRow("yesterday", today, 1, 3),
                frequencyRow("spent", today, 3, 3), frequencyRow("changed", today, 4, 5)));
        DatabaseManager.getInstance().replaceRows(FrequencyLoader.TABLE_NAME, rows);
        // This second write overwrites the "yesterday" row with date 2000-01-01 and a spent count
        // of 3 of 3.
        DatabaseManager.getInstance().replaceRows(FrequencyLoader.TABLE_NAME,
                new ArrayList<>(Arrays.asList(frequencyRow("yesterday", "2000-01-01", 3, 3))));
        ADSuyiPlatformPosId yesterday = new ADSuyiPlatformPosId("yesterday", 3);
        ADSuyiPlatformPosId spent = new ADSuyiPlatformPosId("spent", 3);
        ADSuyiPlatformPosId changed = new ADSuyiPlatformPosId("changed", 2);
        CountDownLatch loaded = new CountDownLatch(1);

        loader.today = "2000-01-01"; // the process has lived on past midnight
        // The position with cap 0 is expected to be left out of currentMap.
        loader.loadFrequency("pos", Arrays.asList(yesterday, spent, changed, new ADSuyiPlatformPosId("uncapped", 0)), loaded::countDown);
        // The load callback is delivered through the main looper after background work. The test
        // alternates a 50 ms sleep with draining the main looper, giving up after 100 rounds,
        // about five seconds.
        for (int i = 0; i < 100 && loaded.getCount() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, loaded.getCount());
        assertTrue("the caller's rows are emptied once written", rows.isEmpty());
        // Although loader.today was set to the old date, the record dated 2000-01-01 is moved to
        // the real day captured before the test, and it is no longer finished.
        assertEquals(today, ((FrequencyRecord) loader.currentMap.get("yesterday")).getFreDate());
        // "changed" was stored with total_count 5 but now has cap 2, so its count of 4 is reset to
        // 0. "spent" keeps 3 of 3 and stays finished.
        assertEquals(0, ((FrequencyRecord) loader.currentMap.get("changed")).getFreCount());
        assertFalse(yesterday.isFrequencyFinished() || changed.isFrequencyFinished());
        assertTrue(spent.isFrequencyFinished());
        assertFalse(loader.currentMap.containsKey("uncapped"));
    }

    @Test
    public void encryptedTextDecryptsBackWithTheSameKeyOnly() {
        String text = "{\"posId\":\"e1\",\"name\":\"荣耀\"}";
        String secret = AesUtil.encrypt(text, "0123456789abcdef");
        assertNotEquals(text, secret);
        assertEquals(text, AesUtil.decrypt(secret, "0123456789abcdef"));
        // Decrypting with a different key is expected to return a value other than the text rather
        // than throw.
        assertNotEquals(text, AesUtil.decrypt(secret, "fedcba9876543210"));
    }
}
