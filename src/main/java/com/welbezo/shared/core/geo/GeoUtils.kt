/*
 * Fallback state codes are TN, or WV when NativeExtensionsAndroid reports Js or Casino.
 */
package com.welbezo.shared.core.geo

import com.welbezo.shared.core.NativeExtensionsAndroid

val defaultState = if (!NativeExtensionsAndroid.isJs() && !NativeExtensionsAndroid.isCasino()) "TN" else "WV"
val defaultMockState = if (!NativeExtensionsAndroid.isJs() && !NativeExtensionsAndroid.isCasino()) "SUCCESS_TN" else "SUCCESS_WV"
