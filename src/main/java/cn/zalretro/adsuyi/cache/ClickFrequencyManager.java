/*
 * Records, per position id, the day a click was last saved, so a position that needs click
 * checking is flagged at most once per calendar day. The singleton keeps a map from position id to
 * ClickRecord. loadClickRecords fills that map once from the sp_click table on a background
 * thread. needsClickCheck creates missing entries and compares the stored date with today.
 * saveClickRecord stamps today onto an existing entry and writes it back as a replace, so it only
 * persists ids that already have a map entry.
 */
package cn.zalretro.adsuyi.cache;

import android.content.ContentValues;
import android.database.Cursor;

import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.internal.cache.callback.CursorCallback;
import cn.zalretro.adsuyi.internal.cache.model.ClickRecord;
import cn.zalretro.adsuyi.internal.config.PosIdRegistry;
import cn.zalretro.adsuyi.internal.util.DateUtil;
import cn.zalretro.adsuyi.internal.util.FrequencyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClickFrequencyManager {

    public static volatile ClickFrequencyManager instance;
    /**
     * Re-read from DateUtil on every check and save, so the value set at construction is only used
     * until the first of those calls.
     */
    public String today = DateUtil.getToday();
    /**
     * Handed to FrequencyUtil.isWithinLimit in needsClickCheck; when that returns false, no
     * position is flagged.
     */
    public int clickLimit;
    //点击频次仅加载一次
    public boolean clickLoaded;
    /**
     * Keyed by position id; an entry's fre_date is the day its last click was saved for that
     * position.
     */
    public Map<String, ClickRecord> clickRecords = new HashMap<>();

    public static ClickFrequencyManager getInstance() {
        if (instance == null) {
            synchronized (ClickFrequencyManager.class) {
                if (instance == null) {
                    instance = new ClickFrequencyManager();
                }
            }
        }
        return instance;
    }

    public void loadClickRecords(ADSuyiPosId posIdBean) {

        if (posIdBean == null || !posIdBean.needClick()) {
            return;
        }
        if (clickLoaded) {
            return;
        }

        // Set before the asynchronous query starts, so a second call during loading returns at
        // once; it is never cleared, so rows written later are not reloaded.
        clickLoaded = true;
        DatabaseManager.getInstance().queryRows("sp_click", null, null, null, new CursorCallback() {
            @Override
            public void onRow(final Cursor cursor) {
                final ClickRecord record = new ClickRecord();
                record.setPosId(cursor.getString(cursor.getColumnIndex("pos_id")));
                record.setFreDate(cursor.getString(cursor.getColumnIndex("fre_date")));
                // A later row with the same pos_id overwrites the earlier entry.
                clickRecords.put(record.getPosId(), record);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Ids without a map entry are ignored; otherwise the in-memory date changes at once while the
     * database write runs later on the executor.
     */
    public void saveClickRecord(final String posId) {
        try {
            ClickRecord clickRecord = clickRecords.get(posId);
            if (clickRecord == null) {
                return;
            }

            today = DateUtil.getToday();
            clickRecord.setFreDate(today);

            List<ContentValues> contentValuesList = new ArrayList<>();
            final ContentValues contentValues = new ContentValues();
            contentValues.put("pos_id", clickRecord.getPosId());
            contentValues.put("fre_date", clickRecord.getFreDate());
            contentValuesList.add(contentValues);

            DatabaseManager.getInstance().replaceRows("sp_click", contentValuesList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setClickLimit(int clickLimit) {
        this.clickLimit = clickLimit;
    }

    public boolean needsClickCheck(String posId) {
        return this.needsClickCheck(PosIdRegistry.getInstance().findPosId(posId));
    }

    public boolean needsClickCheck(ADSuyiPosId posIdBean) {

        if (posIdBean == null) {
            return false;
        }

        //本地数据不做点击频次管理
        if (posIdBean.isLocalData()) {
            return false;
        }

        //不需要点击校验
        if (!posIdBean.needClick()) {
            return false;
        }

        if (!FrequencyUtil.isWithinLimit(clickLimit)) {
            return false;
        }

        // Creating the entry here gives a later saveClickRecord for this id a record to stamp and
        // persist.
        ClickRecord record = clickRecords.get(posIdBean.getPosId());
        if (record == null) {
            record = new ClickRecord(posIdBean.getPosId());
            clickRecords.put(posIdBean.getPosId(), record);
        }

        today = DateUtil.getToday();
        // Example: a record whose date is yesterday, or differs from today in any other way,
        // returns true; after saveClickRecord stamps today, calls return false until DateUtil
        // reports a new day.
        if (today != null && !today.equals(record.getFreDate())) {
            return true;
        }

        return false;
    }
}
