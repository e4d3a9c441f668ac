package com.welbezo.shared.marketstore.domain.usecases

import kotlinx.coroutines.flow.Flow

interface DetectEventEndStateUseCase {
  /**
   * Returns a flow that is true while the event's match state is completed, for one event id.
   */
  operator fun invoke(eventId: EventId): Flow<Boolean>
}
