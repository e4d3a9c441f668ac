package com.welbezo.shared.marketstore.domain.usecases

import kotlinx.coroutines.flow.Flow

interface DetectEventEndStateUseCase {
  /**
   * Returns a flow of EventState values for one event id.
   */
  operator fun invoke(eventId: EventId): Flow<EventState>
}
