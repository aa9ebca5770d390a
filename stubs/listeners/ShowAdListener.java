/*
 * Stand-in for the Google Mobile Ads SDK helpers (not served by any registry): the show listener
 * MyApplication passes when the app comes back to the foreground (kind 7). The user stays on the
 * activity that was current, so nothing follows the ad.
 */
package listeners;

import adhelpers.AppOpenAd;

public final class ShowAdListener implements AppOpenAd.OnShowAdCompleteListener {
    public final int kind;

    public ShowAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
    }
}
