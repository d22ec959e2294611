package cn.zalretro.adsuyi;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays the ad networks and the ADSuyi listeners in tests: everything said is kept in order. */
public class SuyiTestKit implements ADSuyiBannerAdListener, ADSuyiInterstitialAdListener, ADSuyiSplashAdListener,
        ADSuyiDrawVodAdListener, ADSuyiFullScreenVodAdListener, ADSuyiNativeAdListener {

    public final List<String> events = new ArrayList<>();
    public final Map<String, Object[]> args = new HashMap<>();
    public final Map<String, Object> answers = new HashMap<>();
    public ADSuyiAdInfo lastInfo;

    /** A network object of the given type: its calls are kept (void ones in events too), answers taken from answers. */
    @SuppressWarnings("unchecked")
    public <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, params) -> {
            String name = method.getName();
            if (method.getDeclaringClass() == Object.class) {
                return name.equals("equals") ? proxy == params[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            if (method.getReturnType() == void.class) {
                events.add(name);
            }
            args.put(name, params);
            Object answer = answers.get(name);
            Class<?> r = method.getReturnType();
            return answer != null ? answer : r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        });
    }

    private void event(String name, ADSuyiAdInfo info) {
        events.add(name);
        lastInfo = info;
    }

    @Override public void onAdReceive(ADSuyiAdInfo info) { event("onAdReceive", info); }
    @Override public void onAdExpose(ADSuyiAdInfo info) { event("onAdExpose", info); }
    @Override public void onAdClick(ADSuyiAdInfo info) { event("onAdClick", info); }
    @Override public void onAdClose(ADSuyiAdInfo info) { event("onAdClose", info); }
    @Override public void onAdFailed(ADSuyiError error) { events.add("onAdFailed " + error.getCode() + " " + error.getError()); }
    @Override public void onAdReady(ADSuyiInterstitialAdInfo info) { event("onAdReady", info); }
    @Override public void onADTick(long millisUntilFinished) { events.add("onADTick " + millisUntilFinished); }
    @Override public void onAdSkip(ADSuyiAdInfo info) { event("onAdSkip", info); }
    @Override public void onVideoError(ADSuyiFullScreenVodAdInfo info, ADSuyiError error) { events.add("onVideoError " + error.getCode() + " " + error.getError()); }
    @Override public void onVideoComplete(ADSuyiFullScreenVodAdInfo info) { event("onVideoComplete", info); }
}
