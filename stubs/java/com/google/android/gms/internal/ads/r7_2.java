// Stand-in for the ads SDK's future helpers: f logs the named work if its future fails.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.ExecutionException;

import p4.nh1;

public class r7_2 {
    public static void f(nh1 future, String name) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException | InterruptedException e) {
                Log.e("Ads", name + " failed", e);
            }
        });
    }
}
