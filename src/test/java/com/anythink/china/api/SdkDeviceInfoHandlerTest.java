package com.anythink.china.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.zalretro.adsuyi.network.ac;
import f.d.d.c.o;
import f.d.d.e.a;
import sdk.ad.core.request.RequestConfig;
import sdk.ad.device.identity.DeviceIdentity;
import sdk.session.ErrorTags;
import sdk.session.SdkManager;

/** The SDK's part is played here: its core finds the China plugin and asks it for device ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkDeviceInfoHandlerTest {

    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void ids() {
        SdkManager.getInstance().mContext = context;
        DeviceIdentity.mac = "0A:FF";
        DeviceIdentity.imei = "8600";
        DeviceIdentity.oaid = "oaid-1";
    }

    @Test
    public void theSdkCoreFindsThePluginAndItFillsRequestsByTheIdPolicy() throws Exception {
        o handler = SdkManager.getInstance().getChinaSdkHandler();
        assertTrue(handler instanceof ATChinaSDKHandler);

        JSONObject all = new JSONObject();
        handler.fillRequestData(all, (a) null);
        assertEquals("0A:FF", all.getString("mac"));
        assertEquals("8600", all.getString("imei"));
        assertEquals("oaid-1", all.getString("oaid"));

        a strategy = new a();
        strategy.u = "{\"m\":1,\"i\":0}";
        JSONObject noImei = new JSONObject();
        handler.fillRequestData(noImei, strategy);
        assertEquals("0A:FF", noImei.getString("mac"));
        assertEquals("", noImei.getString("imei"));

        RequestConfig unreadable = new RequestConfig();
        unreadable.data = "not json";
        JSONObject flagsKept = new JSONObject();
        new ATChinaSDKHandler().fillRequestData(flagsKept, unreadable);
        assertEquals("8600", flagsKept.getString("imei"));
    }

    @Test
    public void aStoredOaidIsUsedAndTheMacAndImeiAreRead() {
        ac.a.N(context, ErrorTags.prefsName, "oaid", "stored-oaid");
        DeviceIdentity.mac = null;
        new ATChinaSDKHandler().initDeviceInfo(context);
        assertEquals("stored-oaid", DeviceIdentity.oaid);
        assertFalse(DeviceIdentity.mac == null);
        assertEquals(ac.a.z0(context), DeviceIdentity.imei);
    }
}
