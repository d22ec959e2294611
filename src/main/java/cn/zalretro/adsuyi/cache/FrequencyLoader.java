/*
 * Shared loader that reads a placement's frequency rows from the cache database and hands them to
 * a FrequencyQueryCallback, which receives this loader. Each load refreshes today first, so the
 * callback sees the current date even after the day changes.
 */
package cn.zalretro.adsuyi.cache;

import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.internal.cache.model.FrequencyRecord;
import cn.zalretro.adsuyi.internal.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the daily frequency records of a placement's network placements, keyed by
 * platform_pos_id; FrequencyQueryCallback applies the caps and reports on the main thread.
 */
public class FrequencyLoader {

    public static final String TABLE_NAME = "sp_frequency";

    /**
     * volatile for the double-checked locking in getInstance.
     */
    public static volatile FrequencyLoader instance;
    public String today = DateUtil.getToday();
    public Map<String, Map> loadedMaps = new HashMap<>();
    public Map currentMap;
    /**
     * Bound to the main looper, so work posted on it runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static FrequencyLoader getInstance() {
        if (instance == null) {
            synchronized (FrequencyLoader.class) {
                if (instance == null) {
                    instance = new FrequencyLoader();
                }
            }
        }
        return instance;
    }

    public void loadFrequency(String posId, List<ADSuyiPlatformPosId> platformPosIds, LoadCallback callback) {
        today = DateUtil.getToday();
        // Selects every row with this pos_id. The new empty map is what the callback is given to
        // hold the records.
        DatabaseManager.getInstance().queryRows(TABLE_NAME, "pos_id = ?", new String[]{posId}, null,
                new FrequencyQueryCallback(this, new HashMap<String, FrequencyRecord>(), posId, platformPosIds, callback));
    }

    public interface LoadCallback {
        void onLoaded();
    }
}
