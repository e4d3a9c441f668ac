package com.welbezo.shared.analytics.domain.constants

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

/**
 * Builds a key-to-property pair for assembling event property maps.
 */
private fun String.asProperty(key: String) = key to CoreAnalyticProperty.createString(this)

private fun Int.asProperty(key: String) = key to CoreAnalyticProperty.createInt(this)

private fun Boolean.asProperty(key: String) = key to CoreAnalyticProperty.createBoolean(this)

internal fun String.asDecimalProperty(key: String) = key to CoreAnalyticProperty.createDecimal(this)

/**
 * Checks run in order and the first match wins; anything not iOS, JS or Android is reported as
 * JVM.
 */
val platformType: String
    get() = when {
        NativeExtensionsAndroid.isIos() -> AnalyticKeyValues.Global.IOS
        NativeExtensionsAndroid.isJs() -> AnalyticKeyValues.Global.WEB
        NativeExtensionsAndroid.isAndroidPlatform() -> AnalyticKeyValues.Global.ANDROID
        else -> AnalyticKeyValues.Global.JVM
    }
