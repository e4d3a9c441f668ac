/*
 * Wraps a deeplink as the error case of DeeplinkResult.
 */
package com.welbezo.sportsbook.android.deeplinks

data class DeeplinkError(
    val deeplink: Deeplink,
) : DeeplinkResult {
    override fun toString(): String = "Error(deeplink=$deeplink)"
}
