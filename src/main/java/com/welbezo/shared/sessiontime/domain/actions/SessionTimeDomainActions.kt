/*
 * Exposes session-time state as a flow of active or inactive values.
 */
package com.welbezo.shared.sessiontime.domain.actions

import kotlinx.coroutines.flow.Flow

interface SessionTimeDomainActions {

    val sessionTime: Flow<DecodedSessionTimeDomainData>
}
