/*
 * Keeps one MediaPlayer per raw sound resource, built lazily and shared by all callers. play takes
 * an index into soundResIds, so 0 is blant, 1 is open_box and 2 is bo.
 */
package app.ads;

import android.media.MediaPlayer;

import com.zenlano.rongyaozhaohuan.R;
import com.zenlano.wangzhe.WangZheApplication;

import java.util.LinkedList;

public class SoundEffectPlayer {
    public static LinkedList<MediaPlayer> getPlayers() {
        // The pool is rebuilt under a class lock, with a second check, whenever it is missing,
        // empty or a different size from soundResIds.
        if (playerPool == null || playerPool.isEmpty() || playerPool.size() != soundResIds.length) {
            synchronized (SoundEffectPlayer.class) {
                if (playerPool == null || playerPool.isEmpty() || playerPool.size() != soundResIds.length) {
                    if (playerPool != null) {
                        playerPool.clear();
                    } else {
                        playerPool = new LinkedList<>();
                    }
                    for (int soundResId : soundResIds) {
                        MediaPlayer player = MediaPlayer.create(WangZheApplication.getInstance(), soundResId);
                        playerPool.add(player);
                    }
                }
            }
        }
        return playerPool;
    }

    public static final int[] soundResIds = new int[]{R.raw.blant,  R.raw.open_box,R.raw.bo, };
    public static LinkedList<MediaPlayer> playerPool;

    public static void preload() {
        getPlayers();
    }

    public static void play(int id) {
        // Ids that are negative or past the pool size are ignored. Calling start on a player that
        // is already playing lets it continue rather than restart.
        if (id >= 0 && getPlayers().size() > id) {
            if(id==10){
                getPlayers().get(id).setLooping(true);
            }
            getPlayers().get(id).start();
        }
    }
}
