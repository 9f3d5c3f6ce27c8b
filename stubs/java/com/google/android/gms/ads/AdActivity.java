// Stand-in for the ads SDK's full-screen ad activity. The stand-in's full-screen ads report shown
// and dismissed without opening it, so it stays empty.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
