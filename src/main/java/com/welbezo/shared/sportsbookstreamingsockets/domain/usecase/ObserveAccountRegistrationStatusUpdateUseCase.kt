/*
 * Exposes one flow, accountRetriggerEvents, typed to the account registration status variant of
 * StreamingSocketUpdate.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.coroutines.flow.Flow

/** Emits account registration status updates. */
public interface ObserveAccountRegistrationStatusUpdateUseCase {
  public val accountRetriggerEvents: Flow<StreamingSocketUpdate.AccountRegistrationStatusUpdate>
}
