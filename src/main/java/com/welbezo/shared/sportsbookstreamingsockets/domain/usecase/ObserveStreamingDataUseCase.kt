package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.coroutines.flow.Flow

/** Exposes the streaming socket update flows. */
public interface ObserveStreamingDataUseCase {
  /**
   * Every socket update; betslipDataUpdates and bonusUpdates are its filtered views.
   */
  public val updates: Flow<StreamingSocketUpdate>

  public val betslipDataUpdates: Flow<StreamingSocketUpdate.BetslipDataUpdate>

  public val bonusUpdates: Flow<StreamingSocketUpdate.BetslipBonusUpdate?>
}
