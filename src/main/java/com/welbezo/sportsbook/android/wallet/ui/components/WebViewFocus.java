/*
 * Value object holding whether a web view has focus, plus its bottom and height as ints. Equality,
 * hashing and the text form all cover these three fields.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import unnamed.Utils2;

public final class WebViewFocus {
    public final boolean hasFocus;
    public final int webViewBottom;
    public final int webViewHeight;

    public WebViewFocus(boolean hasFocus, int webViewBottom, int webViewHeight) {
        this.hasFocus = hasFocus;
        this.webViewBottom = webViewBottom;
        this.webViewHeight = webViewHeight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewFocus)) {
            return false;
        }
        WebViewFocus other = (WebViewFocus) o;
        boolean otherHasFocus = other.hasFocus;
        if (this.hasFocus != otherHasFocus) {
            return false;
        }
        if (webViewBottom != other.webViewBottom) {
            return false;
        }
        return webViewHeight == other.webViewHeight;
    }

    @Override
    public final int hashCode() {
        // Starts from the focus flag's hash times 31, passes webViewBottom, that value and 31 to
        // e.c, and adds the height's hash to the result. All three fields feed in, so equal
        // objects give equal hashes.
        int hashValue = Boolean.hashCode(hasFocus) * 31;
        int combined = androidx.camera.core.impl.e.c(webViewBottom, hashValue, 31);
        return Integer.hashCode(this.webViewHeight) + combined;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "webViewHeight="; the height value and the closing
        // parenthesis are handed to Utils2.appendIntAndString.
        StringBuilder builder = new StringBuilder("WebViewFocus(hasFocus=").append(hasFocus).append(", webViewBottom=").append(webViewBottom).append(", webViewHeight=");
        return Utils2.appendIntAndString(webViewHeight, ")", builder);
    }
}
