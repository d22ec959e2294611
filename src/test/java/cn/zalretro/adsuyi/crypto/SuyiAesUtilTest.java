package cn.zalretro.adsuyi.crypto;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuyiAesUtilTest {

    private static final String KEY = "0123456789abcdef";

    @Test
    public void encryptedTextDecryptsBackWithTheSameKeyOnly() {
        String secret = AesUtil.encrypt("{\"posId\":\"e1\",\"name\":\"荣耀\"}", KEY);

        assertNotEquals("{\"posId\":\"e1\",\"name\":\"荣耀\"}", secret);
        assertEquals("{\"posId\":\"e1\",\"name\":\"荣耀\"}", AesUtil.decrypt(secret, KEY));
        assertNotEquals("{\"posId\":\"e1\",\"name\":\"荣耀\"}", AesUtil.decrypt(secret, "fedcba9876543210"));
        assertNull("a key of a length AES has no size for", AesUtil.encrypt("text", "short-key-123456789"));
    }
}
