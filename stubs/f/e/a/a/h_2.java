// Stand-in for blankj utilcode's SizeUtils (obfuscated name); hands on to the served library.
package f.e.a.a;

import com.blankj.utilcode.util.SizeUtils;

public class h_2 {
    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
