// Stand-in for the ads SDK's AdMob mediation adapter; requests name it as the key of its extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
