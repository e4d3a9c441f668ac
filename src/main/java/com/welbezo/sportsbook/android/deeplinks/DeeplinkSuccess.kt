/*
 * Deeplink result that pairs a parsed deeplink with the navigation action it resolved to.
 */
package com.welbezo.sportsbook.android.deeplinks

import com.welbezo.sportsbook.android.navigation.NavAction

data class DeeplinkSuccess(
    val deeplink: Deeplink,
    val navCommand: NavAction
) : DeeplinkResult {
    override fun toString(): String = "Success(deeplink=$deeplink, navCommand=$navCommand)"
}
