/*
 * Runs one of two player tasks chosen at construction: reporting picture-in-picture support, or
 * closing the web player and its screen.
 */
package com.welbezo.sportsbook.android.streaming;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerAction implements Function0 {
    /**
     * Zero selects the picture-in-picture check; any other value closes the player.
     */
    public final int which;
    public final GeniusStreamingPlayer player;

    public PlayerAction(GeniusStreamingPlayer geniusStreamingPlayer, int i) {
        this.which = i;
        this.player = geniusStreamingPlayer;
    }

    @Override
    public final Object invoke() {
        GeniusStreamingPlayer player = this.player;
        switch (this.which) {
            case 0:
                return Boolean.valueOf(player.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
            default:
                WebView webView = player.getWebView();
                if (webView != null) {
                    // The page's own close function runs first and finish() follows; with no
                    // WebView, only finish() runs.
                    webView.loadUrl("javascript:closeVideoplayer();");
                }
                player.finish();
                return Unit.INSTANCE;
        }
    }
}
