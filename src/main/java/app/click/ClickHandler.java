/*
 * Handles a click on an ad offer. startClick marks a click in progress, calls onStart, and then
 * works on a background executor. Unless the open type is 2, it first tries the deep link. It then
 * fills in the click URL's placeholders and caches a ClickResult. Depending on the click type, it
 * may resolve redirects or fetch a JSON link before calling openTarget. openTarget picks a deep
 * link, an installed package, a store link, the web landing activity or the browser. It also
 * clears clicking and calls onFinish. Click results pass between these steps through the
 * ClickResultCache singleton.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.zalretro.adsuyi.network.CacheDownloader.Utils;

import com.anythink.basead.ui.web.WebLandPageActivity;

import app.ads.base.model.ClickResult;
import app.ads.base.model.LandPageParams;
import app.ads.base.model.TouchInfo;
import app.ads.base.model.TrackEventParams;

import sdk.session.SdkManager;

import app.ads.core.common.AdModels.ActionConfig;
import app.ads.core.common.AdModels.AdRequest;
import app.ads.core.common.AdModels.AltOffer;
import app.ads.core.common.AdModels.ExtOffer;
import app.ads.core.common.AdModels.Offer;
import app.ads.core.common.AdModels.SimpleOffer;
import app.ads.core.common.AdModels.Strategy;

import app.ads.core.common.util.task.ExecutorHolder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class ClickHandler {
  /**
   * onStart runs on the thread that calls startClick. onFinish usually runs on the executor
   * thread, from openTarget or from a successful tryDeepLink.
   */
  public interface ClickListener {
    void onStart();
    void onFinish();
  }
  
  /**
   * Set once in the constructor and read in startClick for click type 1 with an http URL.
   */
  public boolean landingFirst;
  public Offer offer;
  public AdRequest adRequest;
  public Context context;
  /**
   * clicking is true from startClick until the click ends, so repeated taps are ignored. cancelled
   * is reset by startClick and checked only in openTarget.
   */
  public boolean clicking, cancelled;

  public ClickHandler(Context context, AdRequest adRequest, Offer offer) {
	  
    this.offer = offer;
    this.adRequest = adRequest;
    // The application context keeps the handler from holding an Activity. That is why launches
    // from it need FLAG_ACTIVITY_NEW_TASK.
    this.context = context.getApplicationContext();
	  
    Strategy st = adRequest.strategy;
    // A SimpleOffer takes the flag from an ActionConfig strategy's landing-first value. An
    // AltOffer takes it from its own landing flag. Any other offer, or a non-ActionConfig
    // strategy, gets false.
    landingFirst = (offer instanceof SimpleOffer) ? (st instanceof ActionConfig)
        && ((ActionConfig) st).getLandingFirst() == 1 : (offer instanceof AltOffer)
            && ((AltOffer) offer).getLandingFlag() == 1;
	  
  }
  
  // Follows up to 10 HTTP 302 redirects by hand and returns the final URL, or "" on failure
  public final String resolveRedirect(String url) {	  
    // Each hop opens a new connection with automatic following disabled, so only a 302 advances. A
    // 301 or other 3xx counts as a non-200 failure. Example: A answers 302 to an http URL B, and B
    // answers 200, so B is returned. If ten 302 hops pass, the loop ends and "" is returned.
    String location = url;
    int times = 0;
    while (times < 10) {
      HttpURLConnection conn = null;
      try {
        conn = (HttpURLConnection) new URL(location).openConnection();
        conn.setRequestMethod("GET");
        conn.setInstanceFollowRedirects(false);
        conn.setConnectTimeout(30000);
        conn.connect();
        // Tells a 302 that stops the walk, which succeeds and returns its Location, apart from
        // other non-200 codes, which fail.
        boolean stopRedirect = false;
		
        int respCode = conn.getResponseCode();
		
        if (respCode == HttpURLConnection.HTTP_MOVED_TEMP) {
          location = conn.getHeaderField("Location");
          if (!Utils.isStoreUrl(location) && !location.contains(".apk")
              && location.startsWith("http")) {
            ++times;
            continue;
          }
          // A 302 whose Location contains ".apk", is not http, or is not passed by Utils.isStoreUrl stops
          // the walk, and that Location is returned unfollowed.
          stopRedirect = true;
        }
		
        if (!stopRedirect && respCode != HttpURLConnection.HTTP_OK) {
		  
          // The report carries the starting URL, the last Location reached and the response code.
          Utils.reportLoadStatusDetail(this.adRequest.placementId, this.offer.getOfferId(),
              this.offer.getFormat(), url, location, String.valueOf(respCode), "");
          return "";
		  
        } else {
          return location;
        }
      } catch (Exception e) {
		  
        // Any exception, including a malformed or empty URL, is reported with its message and ends
        // the walk with "".
        Utils.reportLoadStatusDetail(this.adRequest.placementId, this.offer.getOfferId(), this.offer.getFormat(),
            url, location, "", e.getMessage());
        break;
      } finally {
        if (conn != null) {
          // Runs on every path, including the continue after a followed 302.
          conn.disconnect();
        }
      }
    }
    return "";
  }

  /**
   * Returns at once while a click is in progress, without calling onStart.
   */
  public final void startClick(final TouchInfo touchInfo, final ClickListener callback) {
    if(this.clicking) {
      return;
    }
    if(callback != null) {
      callback.onStart();
    }
	
    this.clicking = true;
    cancelled = false;
    ExecutorHolder.getInstance().execute(new Runnable() {
      public final void run() {
        // 0 means the deep link was not tried (open type 2), 1 means it opened, and 2 means it
        // failed. openTarget retries it for 0, does nothing for 1 and skips it for 2.
        int targetType = 0;
		
        final int openType = ClickHandler.this.adRequest.strategy.getOpenType();
		
        if(openType != 2) {
          if(tryDeepLink(callback)) {
            targetType = 1;
          } else {
            targetType = 2;
          }
        }
		
        // For open type 1, a successful deep link ends the click here, because tryDeepLink has
        // already cleared clicking and called onFinish. Other open types still build and cache the
        // click URL, and openTarget then returns early.
        if(targetType == 1 && ClickHandler.this.adRequest.strategy.getOpenType() == 1) {
          return;
        }
		
        String url = ClickHandler.this.offer.getClickUrl() != null ? ClickHandler.this.offer.getClickUrl() : "";
		
        url = url.replaceAll("\\{req_id\\}",
            ClickHandler.this.adRequest.requestId != null ? ClickHandler.this.adRequest.requestId : "");
		
        if(touchInfo != null) {
          // The request size placeholders only lose their braces. Touch values replace their
          // placeholders with the field's string form. For example, downX 120 turns "{__DOWN_X__}"
          // into "120".
          url = url.replaceAll("\\{__REQ_WIDTH__\\}", "__REQ_WIDTH__")
              .replaceAll("\\{__REQ_HEIGHT__\\}", "__REQ_HEIGHT__")
              .replaceAll("\\{__WIDTH__\\}", touchInfo.width + "")
              .replaceAll("\\{__HEIGHT__\\}", touchInfo.height + "")
              .replaceAll("\\{__DOWN_X__\\}", touchInfo.downX + "")
              .replaceAll("\\{__DOWN_Y__\\}", touchInfo.downY + "")
              .replaceAll("\\{__UP_X__\\}", touchInfo.upX + "")
              .replaceAll("\\{__UP_Y__\\}", touchInfo.upY + "");
        }
		
        // For a source-type-42 ExtOffer with click type 4, the cached URL starts empty, which
        // triggers the JSON fetch below. Every other offer caches the filled-in URL.
        ClickResult applyResult = (offer instanceof ExtOffer
            && ((ExtOffer) offer).getSourceType() == 42)
            && ClickHandler.this.offer.getClickType() == 4 ? new ClickResult("", "", "")
                : new ClickResult(url, "", "");
				
        // Cached before any network work, so the package-launch tracking in openTarget and
        // getCachedResult see this click's result.
        ClickHandler.this.cacheResult(applyResult);
		
        int clickType = ClickHandler.this.offer.getClickType();

        if(clickType == 1) {
          // A non-http click URL, such as an app scheme, is opened as is.
          if(!url.startsWith("http")) {
            ClickHandler.this.openTarget(url, targetType, callback);
          } else {
            boolean doOpenUrl = false;
			
            // With landingFirst, the landing URL opens at once. The click URL is still requested
            // through resolveRedirect, but its result is not opened.
            if(ClickHandler.this.landingFirst) {
              ClickHandler.this.openTarget(ClickHandler.this.offer.getLandingUrl(), targetType, callback);
            } else {
              doOpenUrl = true;
            }
			
            String resolvedUrl = ClickHandler.this.resolveRedirect(url);
            if(doOpenUrl) {
              // An empty result from a failed redirect walk falls back to the unresolved URL.
              ClickHandler.this.openTarget(TextUtils.isEmpty(resolvedUrl) ? applyResult.url : resolvedUrl, targetType, callback);
            }

          }
        } else if(clickType != 2 && clickType != 3) {
          if(clickType != 4) {
            // Click types above 4, or below 1, open the filled-in URL directly.
            ClickHandler.this.openTarget(applyResult.url, targetType, callback);
          } else {
            if((ClickHandler.this.offer instanceof ExtOffer)
                && ((ExtOffer) ClickHandler.this.offer).getSourceType() == 42) {
			  
              // Only empty for the source-42, click-type-4 case set up above.
              if(TextUtils.isEmpty(applyResult.url)) {
                // Fetch the real link and click id from the JSON answer of the click URL
                ClickResult fetched = null;
                AdRequest request = ClickHandler.this.adRequest;
                Offer clickOffer = ClickHandler.this.offer;
                HttpURLConnection conn = null;
                try {
                  // Expects a 200 answer whose JSON body holds a "data" object with "dstlink" and
                  // "clickid". A missing "data" object makes data null, and the exception is
                  // caught and reported.
                  conn = (HttpURLConnection) new URL(url).openConnection();
                  conn.setRequestMethod("GET");
                  conn.setInstanceFollowRedirects(false);
                  conn.setConnectTimeout(30000);
                  conn.connect();
				  
                  int responseCode = conn.getResponseCode();
                  if(responseCode == HttpURLConnection.HTTP_OK) {							
                    InputStream inputStream = conn.getInputStream();
                    InputStreamReader isr = new InputStreamReader(inputStream);
                    BufferedReader reader = new BufferedReader(isr);
                    StringBuilder builder = new StringBuilder();
                    for(String line;(line = reader.readLine()) != null;) {
                      builder.append(line);
                    }
                    JSONObject data = new JSONObject(builder.toString()).optJSONObject("data");
                    String trackUrl = data.optString("dstlink");
                    String clickid = data.optString("clickid");
                    fetched = new ClickResult(trackUrl, "", clickid);								
                    reader.close();
                    isr.close();
                    if(inputStream != null) {
                      inputStream.close();
                    }
                  } else {
					  
                    Utils.reportLoadStatusDetail(request.placementId, clickOffer.getOfferId(), clickOffer.getFormat(), clickOffer.getClickUrl(), url, String.valueOf(responseCode), "");
                  }
                } catch(Exception e) {
                  fetched = null;
				  
                  Utils.reportLoadStatusDetail(request.placementId, clickOffer.getOfferId(), clickOffer.getFormat(), clickOffer.getClickUrl(), url, "", e.getMessage());
				  
                } finally {
                  if(conn != null) {
                    conn.disconnect();
                  }
                }
                // On failure the URL stays empty. resolveRedirect then returns "", and openTarget
                // falls back to the landing URL.
                if(fetched != null) {
                  applyResult.url = fetched.url;
                  applyResult.clickId = fetched.clickId;					  
                }
					
              }
            }
			  
            String target = ClickHandler.this.resolveRedirect(applyResult.url);
            // Puts the result again under the same key, after the fetch may have filled in url and
            // clickId.
            ClickHandler.this.cacheResult(applyResult);
            ClickHandler.this.openTarget(TextUtils.isEmpty(target) ? applyResult.url : target, targetType, callback);
          }
        } else {
          // Click types 2 and 3. Only source-42 ExtOffers with a deep link resolve the click URL
          // here. Everything else opens the cached URL.
          String target = "";
          if((ClickHandler.this.offer instanceof ExtOffer)
              && ((ExtOffer) ClickHandler.this.offer).getSourceType() == 42
              && !TextUtils.isEmpty(ClickHandler.this.offer.getDeepLinkUrl())) {
			  
            target = ClickHandler.this.resolveRedirect(url);
			
            String clickId = null;

            try {
              Uri u = Uri.parse(target);
              // The final URL's "qz_gdt" query parameter becomes the click id. It is null when
              // absent, and parse errors leave it null.
              clickId = u.getQueryParameter("qz_gdt");
            } catch(Throwable e) {
              // ignore
            }
            applyResult.clickId = clickId;
            ClickHandler.this.cacheResult(applyResult);
          }
          ClickHandler.this.openTarget(TextUtils.isEmpty(target) ? applyResult.url : target, targetType, callback);
        }
      }
    });
  }

  /**
   * The key is the format followed by the offer id, so format 3 and id "ab" give "3ab". This must
   * match the key that ClickResultCache.getResult builds.
   */
  public final void cacheResult(ClickResult result) {
    ClickResultCache cache = ClickResultCache.getInstance();
    int format = this.offer.getFormat();
    String offerId = this.offer.getOfferId();
    cache.results.put(format + offerId, result);
  }

  /**
   * Order: cancellation, deep link, launch of an installed package, then the URL. An empty
   * targetUrl falls back to the landing URL; if that is also empty, the click fails with a toast.
   */
  public final void openTarget(String targetUrl, int targetType, ClickListener callback) {
    // Ends the click without opening anything.
    if(this.cancelled) {
      this.clicking = false;
      if(callback != null) {
        callback.onFinish();
      }
      return;
    }
	
    if(targetType == 1) {// 目标类型 是 deep 打开的
      return;
    }
	
    // Type 0 means startClick skipped the deep link, so it is tried here instead.
    if(targetType == 0 && this.tryDeepLink(callback)) {
      return;
    }

	// 如果包名有 就用包名的方式打开
    if(!TextUtils.isEmpty(this.offer.getPackageName())) {
	
      // Launches only if the package has a launch intent, that is, if it is installed. The offer
      // is reported with 25 on launch, or with 26 and a fall through to the URL otherwise.
      boolean launched = false;
	  
      Context context = this.context;
      String pkg = this.offer.getPackageName();
      try {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(pkg);
        if(intent != null) {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
          launched = true;
        }
      } catch(Throwable tr) {
        tr.printStackTrace();
      }
	  
      TrackEventParams trackParams = new TrackEventParams(this.adRequest.requestId, "");
      ClickResult cachedResult = this.getCachedResult();
      trackParams.clickId = cachedResult != null ? cachedResult.clickId : "";
		
      if(launched) {
        Utils.runOrPost(25, this.offer, trackParams);
        this.clicking = false;
        if(callback != null) {
          callback.onFinish();
        }
		
        return;
		
      } else {
	  
        Utils.runOrPost(26, this.offer, trackParams);
		
      }
	  
    }
    
    if(TextUtils.isEmpty(targetUrl)) {
      targetUrl = this.offer.getLandingUrl();
    }
	
    if(TextUtils.isEmpty(targetUrl)) {
      Log.e("anythink", "Offer click result is null.");
	  
      // The toast is posted to the main thread because openTarget runs on the executor thread.
      // Failures while showing it are ignored.
      SdkManager.getInstance().runOnMain(new Runnable() {
        public final void run() {
          try {
            Context ctx = ClickHandler.this.context;
            Toast.makeText(ctx, Utils.getResIdentifier(ctx, "basead_click_fail", "string"), Toast.LENGTH_SHORT).show();
          } catch(Throwable tr) {
          }
        }
      });
      this.clicking = false;
      if(callback != null) {
        callback.onFinish();
      }
	  
      return;
    }
	
    // Type 2 goes to Utils.openUrlInBrowser and type 3 always goes to WebLandPageActivity. Type 4 calls Utils.openUrlInBrowser
    // unless targetUrl contains ".apk" and Utils.tryInstallApp returns true. Other types use landing type 2 to
    // choose between the two.
    int clickType = this.offer.getClickType();
    if(clickType != 1) {
      if(clickType != 2) {
        if(clickType != 3) {
          if(clickType != 4) {
            if(this.adRequest.strategy.getLandingType() == 2) {
              LandPageParams params = new LandPageParams();
              params.offer = this.offer;
              params.adRequest = this.adRequest;
              params.url = targetUrl;
              WebLandPageActivity.a(this.context, params);
            } else {
              Utils.openUrlInBrowser(this.context, targetUrl);
            }
			
          } else {
            //apk		
            if(TextUtils.isEmpty(targetUrl)
                || !targetUrl.contains(".apk")
                || !Utils.tryInstallApp(this.context, this.adRequest, this.offer, this.getCachedResult(), targetUrl)) {
				
              Utils.openUrlInBrowser(this.context, targetUrl);
            }
          }
          
        } else {
          LandPageParams params = new LandPageParams();
          params.offer = this.offer;
          params.adRequest = this.adRequest;
          params.url = targetUrl;
          WebLandPageActivity.a(this.context, params);
        }
		
      } else {
        Utils.openUrlInBrowser(this.context, targetUrl);
      }
	
    } else {
      // applink
	
      boolean openFlag = targetUrl != null && !targetUrl.startsWith("http");
      // When Utils.openStoreUrl returns false, only an http targetUrl falls back to a landing page.
      if(!Utils.openStoreUrl(this.context, targetUrl, openFlag)) {
        if(!openFlag) {
          if(this.adRequest.strategy.getLandingType() == 2) {
            LandPageParams params = new LandPageParams();
            params.offer = this.offer;
            params.adRequest = this.adRequest;
            params.url = targetUrl;
            WebLandPageActivity.a(this.context, params);
          } else {
            Utils.openUrlInBrowser(this.context, targetUrl);
          }
        }
      }
    }
    // Clearing clicking lets the next startClick be accepted.
    this.clicking = false;
    if(callback != null) {
      callback.onFinish();
    }
  }
  
  /**
   * Returns null when no result has been cached for this offer's format and id.
   */
  public final ClickResult getCachedResult() {
    return ClickResultCache.getInstance().getResult(this.offer.getFormat(), this.offer.getOfferId());
  }
  
  /**
   * Always reports event 23 first. Returns true only when Utils.openStoreUrl opens the deep link
   * with {req_id} filled in. In that case it also reports "1", clears clicking, calls onFinish and
   * reports 24. An empty deep link returns false after event 23 alone.
   */
  public final boolean tryDeepLink(ClickListener callback) {
	
    TrackEventParams trackParams = new TrackEventParams(this.adRequest.requestId, "");
    ClickResult cachedResult = this.getCachedResult();
    // When startClick calls this, the cache may still hold a result from an earlier click on the
    // same offer.
    trackParams.clickId = cachedResult != null ? cachedResult.clickId : "";
    Utils.runOrPost(23, this.offer, trackParams);
	
    if(!TextUtils.isEmpty(this.offer.getDeepLinkUrl())) {
      String url = this.offer.getDeepLinkUrl()
          .replaceAll("\\{req_id\\}", this.adRequest.requestId != null ? this.adRequest.requestId : "");
	  
      if(Utils.openStoreUrl(this.context, url, false)) {
        Utils.reportLoadStatusEvent(this.adRequest.placementId, this.offer.getOfferId(), this.offer.getFormat(), url, "1");
        this.clicking = false;
        if(callback != null) {
          callback.onFinish();
        }
        Utils.runOrPost(24, this.offer, trackParams);
        return true;
	  
      } else {
        Utils.reportLoadStatusEvent(this.adRequest.placementId, this.offer.getOfferId(), this.offer.getFormat(), url, "0");
      }
    }

    return false;
  }
  
}
