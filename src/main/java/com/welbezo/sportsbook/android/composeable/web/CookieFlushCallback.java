/*
 * A value callback that tells the held CookieManager to flush its cookies whenever it receives a
 * result.
 */
package com.welbezo.sportsbook.android.composeable.web;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

public final class CookieFlushCallback implements ValueCallback<Boolean> {
    public final CookieManager cookieManager;

    public CookieFlushCallback(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public final void onReceiveValue(Boolean bool) {
        // The Boolean result is not read, so flush runs for true, false or null alike.
        this.cookieManager.flush();
    }
}
