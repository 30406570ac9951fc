// Stand-in for Google Mobile Ads' AdListener, which is not served: nothing calls it, as no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
