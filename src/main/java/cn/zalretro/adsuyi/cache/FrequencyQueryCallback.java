/*
 * Turns the rows of a frequency query into FrequencyRecord objects for one position id, then
 * reconciles them with that position's platform entries before handing the result to
 * FrequencyLoader. onRow builds a record for each row and resets the daily count of any record
 * whose date is not the loader's today. onFinished runs after the last row or after a query error.
 * It adds, drops or resets records according to each platform's configured frequency and marks
 * platforms that reached their limit. It then stores the map in the loader's loadedMaps and
 * currentMap and posts onLoaded to the loader's handler.
 */
package cn.zalretro.adsuyi.cache;

import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.internal.cache.callback.CursorCallback;
import cn.zalretro.adsuyi.internal.cache.model.FrequencyRecord;

import java.util.List;
import java.util.Map;

public class FrequencyQueryCallback implements CursorCallback {
    public final FrequencyLoader loader;
    /**
     * Raw map keyed by platform position id, changed on the executor thread by both onRow and
     * onFinished.
     */
    public final Map frequencyMap;
    public final FrequencyLoader.LoadCallback callback;
    public final String posId;
    public final List platformIdList;

    public FrequencyQueryCallback(final FrequencyLoader loader, final Map frequencyMap, final String posId, final List platformIdList, final FrequencyLoader.LoadCallback callback) {
        this.loader = loader;
        this.frequencyMap = frequencyMap;
        this.posId = posId;
        this.platformIdList = platformIdList;
        this.callback = callback;
    }

    @Override
    public void onRow(final Cursor cursor) {
        FrequencyRecord record = new FrequencyRecord();
        record.setPlatformPosId(cursor.getString(cursor.getColumnIndex("platform_pos_id")));
        record.setPosId(cursor.getString(cursor.getColumnIndex("pos_id")));
        record.setFreCount(cursor.getInt(cursor.getColumnIndex("fre_count")));
        record.setFreDate(cursor.getString(cursor.getColumnIndex("fre_date")));
        record.setTotalCount(cursor.getInt(cursor.getColumnIndex("total_count")));
        record.setUpdateTime(cursor.getInt(cursor.getColumnIndex("update_time")));
        //不是当天的记录，重置当天频次
        if (!this.loader.today.equalsIgnoreCase(record.getFreDate())) {
            record.setFreCount(0);
            record.setFreDate(this.loader.today);
        }
        this.frequencyMap.put(record.getPlatformPosId(), record);
    }

    @Override
    public void onFinished() {
        if (!TextUtils.isEmpty(this.posId) && this.platformIdList != null && this.platformIdList.size() > 0 && this.frequencyMap != null) {
            for (int i = 0; i < this.platformIdList.size(); i++) {
                ADSuyiPlatformPosId platformPosId = (ADSuyiPlatformPosId) this.platformIdList.get(i);
                if (platformPosId == null) {
                    continue;
                }
                // A frequency of zero or less removes any loaded record, so that platform has no
                // entry in the published map.
                if (platformPosId.getFrequency() <= 0) {
                    //未设置频次，不做频次管理
                    this.frequencyMap.remove(platformPosId.getPlatformPosId());
                } else {
                    FrequencyRecord record = (FrequencyRecord) this.frequencyMap.get(platformPosId.getPlatformPosId());
                    if (record == null && platformPosId.getFrequency() > 0) {
                        // A platform with a frequency but no stored row gets a fresh record dated
                        // today, built from this position id and the configured frequency.
                        FrequencyRecord newRecord = new FrequencyRecord(this.posId, platformPosId.getPlatformPosId(), this.loader.today, platformPosId.getFrequency());
                        this.frequencyMap.put(platformPosId.getPlatformPosId(), newRecord);
                    } else if (record != null) {
                        // Example: a stored total of 5 against a configured 3 stores 3 and resets
                        // the count to 0; equal totals with a count of 3 against a frequency of 3
                        // mark the platform finished.
                        if (record.getTotalCount() != platformPosId.getFrequency()) {
                            //频次配置变化，重新计数
                            record.setTotalCount(platformPosId.getFrequency());
                            record.setFreCount(0);
                        } else if (record.getFreCount() >= platformPosId.getFrequency()) {
                            platformPosId.setFrequencyFinished(true);
                        }
                    }
                }
            }
        }
        // Runs even when the reconcile step was skipped, so the loader always receives the map as
        // it was read.
        this.loader.loadedMaps.put(this.posId, this.frequencyMap);
        this.loader.currentMap = this.frequencyMap;
        Handler handler = this.loader.handler;
        // onLoaded runs on the handler's thread and is skipped when there is no handler or
        // callback, although the maps are already stored.
        if (handler != null && this.callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    FrequencyQueryCallback.this.callback.onLoaded();
                }
            });
        }
    }
}
