/*
 * Holds the app version name and code together with a device identifier.
 */
package com.welbezo.shared.ui.components.miscellaneous

public data class FooterInfo(val versionName: String, val versionCode: Int, val deviceId: String)
