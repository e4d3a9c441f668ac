/*
 * Builds display strings from domain session data by putting each value after its label and a
 * space.
 */
package com.welbezo.shared.sessiontime.model

import com.welbezo.shared.sessiontime.domain.model.SessionTimeDomainData

fun SessionTimeDomainData.toSessionTimeViewData(): SessionTimeViewData {
    // For a sessionTime of 00:30 this yields "Session Time: 00:30".
    val sessionTime =
        "${SessionTimeConstants.SESSION_TIME_LABEL} ${this.sessionTime}"
    val lastLogin =
        "${SessionTimeConstants.LAST_LOGIN_LABEL} ${this.lastLogin}"
    // A null serverTimeString stays null rather than producing a bare "Current Time:" label.
    val serverTimeString =
        this.serverTimeString?.let { serverTime ->
            "${SessionTimeConstants.CURRENT_TIME_LABEL} $serverTime"
        }

    return SessionTimeViewData(
        sessionTime = sessionTime,
        lastLogin = lastLogin,
        serverTime = serverTimeString
    )
}
