/*
 * Holds one process-wide map from offer format plus offer id to the latest ClickResult.
 * ClickHandler writes it directly, and getResult reads it with the same key.
 */
package app.click;

import app.ads.base.model.ClickResult;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches click results keyed by offer format and offer id.
 */
public class ClickResultCache {
  public static ClickResultCache instance;
  public ConcurrentHashMap<String, ClickResult> results = new ConcurrentHashMap<>();

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public synchronized static ClickResultCache getInstance() {
    if(instance == null) {
      instance = new ClickResultCache();
    }
    return instance;
  }

  public final ClickResult getResult(int offerFormat, String offerID) {
    String key = "" + offerFormat + offerID;
    return this.results.get(key);
  }
}
