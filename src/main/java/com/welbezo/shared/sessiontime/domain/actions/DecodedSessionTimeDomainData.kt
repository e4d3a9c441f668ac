/*
 * Represents session-time state as either an active session carrying its data or a single inactive
 * object.
 */
package com.welbezo.shared.sessiontime.domain.actions

import com.welbezo.shared.sessiontime.domain.model.SessionTimeDomainData

sealed class DecodedSessionTimeDomainData {
    class SessionActive(val data: SessionTimeDomainData): DecodedSessionTimeDomainData()
    data object SessionInActive: DecodedSessionTimeDomainData()
}
