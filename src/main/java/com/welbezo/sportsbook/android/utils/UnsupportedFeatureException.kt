/*
 * Exception naming a WebView feature that the running framework and WebView APK do not support.
 */
package com.welbezo.sportsbook.android.utils

class UnsupportedFeatureException(feature: String) :
    UnsupportedOperationException(feature +
        " is not supported by the current version of the framework and the current WebView APK")
