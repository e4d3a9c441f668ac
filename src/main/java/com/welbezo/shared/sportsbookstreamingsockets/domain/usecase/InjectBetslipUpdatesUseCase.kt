/*
 * Takes a betslip data update with optional bonus and fancash updates, each null by default, and
 * returns a betslip data update.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

public interface InjectBetslipUpdatesUseCase {
  public operator fun invoke(
    betslipDataUpdate: StreamingSocketUpdate.BetslipDataUpdate,
    betslipBonusUpdate: StreamingSocketUpdate.BetslipBonusUpdate? = null,
    fancashUpdate: StreamingSocketUpdate.BetslipFancashEarnRateUpdate? = null,
  ): StreamingSocketUpdate.BetslipDataUpdate
}
