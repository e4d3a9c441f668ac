package com.welbezo.sportsbook.android.streaming;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    // The result of the evaluated script is ignored.
    @Override
    public final void onReceiveValue(Object obj) {
        // A null result passes this cast; any non-String value throws ClassCastException.
        String result = (String) obj;
        int i = GeniusStreamingPlayer.DEFAULT_INDEX;
    }
}
