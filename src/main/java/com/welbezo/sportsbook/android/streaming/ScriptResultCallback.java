package com.welbezo.sportsbook.android.streaming;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback<String> {
    // The result of the evaluated script is ignored.
    @Override
    public final void onReceiveValue(String result) {
    }
}
