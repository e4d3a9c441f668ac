/*
 * Serializable account header state: logged in with its view data, or logged out. Each variant is
 * tagged by buildType of its own class.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class AccountHeaderData(val type: String) {

    @Serializable
    class LoggedIn(val viewData: LoggedInHeaderViewData) :
        AccountHeaderData(buildType(LoggedIn::class))

    @Serializable
    data object LoggedOut : AccountHeaderData(buildType(LoggedOut::class))
}
