/*
 * Sets a media-info provider that answers every data source with a default MediaInfo before the
 * app's own onCreate runs, so start-up players find media.
 */
package com.zenlano.wangzhe;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's stand-in for the app's Application (found by its "Test" name): the app's sounds
 * play as media of unknown length, so the start-up preload has players.
 */
public class TestWangZheApplication extends WangZheApplication {

    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        super.onCreate();
    }
}
