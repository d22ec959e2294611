// Stand-in for the mediation SDK China plugin's permission activity (not served by any registry).
package com.anythink.china.activity;

import android.app.Activity;

public class TransparentActivity extends Activity {
}
