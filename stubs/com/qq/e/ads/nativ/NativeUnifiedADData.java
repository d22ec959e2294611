// Stand-in for the Tencent GDT ads SDK native ad data (not served by any registry).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {

    String getTitle();

    String getDesc();
}
