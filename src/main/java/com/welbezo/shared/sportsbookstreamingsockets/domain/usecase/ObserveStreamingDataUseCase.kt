package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.coroutines.flow.Flow

/** Exposes the streaming socket update flows. */
public interface ObserveStreamingDataUseCase {
  /**
   * Both updates and betslipDataUpdates carry BetslipDataUpdate; bonus updates use their own flow.
   */
  public val updates: Flow<StreamingSocketUpdate.BetslipDataUpdate>

  public val betslipDataUpdates: Flow<StreamingSocketUpdate.BetslipDataUpdate>

  public val bonusUpdates: Flow<StreamingSocketUpdate.BetslipBonusUpdate>
}
