/*
 * Declares a callable that yields a stream of app events derived from configuration.
 */
package com.welbezo.shared.appevents.domain.usecase

import com.welbezo.shared.appevents.domain.actions.DomainAppEvents
import kotlinx.coroutines.flow.Flow

interface CreateDomainAppEventsUseCase {
    operator fun invoke(): Flow<DomainAppEvents>
}
