/*
 * Label prefixes that toSessionTimeViewData writes before each value, followed by one space.
 */
package com.welbezo.shared.sessiontime.model

object SessionTimeConstants {
    const val SESSION_TIME_LABEL = "Session Time:"
    const val LAST_LOGIN_LABEL = "Last Login:"
    const val CURRENT_TIME_LABEL = "Current Time:"
}
