/*
 * Supplies a fixed SessionTimeViewData sample whose strings already carry the labels that the real
 * mapping puts in front of each value.
 */
package com.welbezo.shared.sessiontime.mocks

import com.welbezo.shared.sessiontime.model.SessionTimeViewData

object SessionTimeInteractorMocks {
    var standardSessionTime = SessionTimeViewData(
        sessionTime = "Session Time: 00:30",
        lastLogin = "Last Login: 10/31/2022",
        serverTime = "Current Time: 10/31/2022 11:11:11AM EST"
    )
}
