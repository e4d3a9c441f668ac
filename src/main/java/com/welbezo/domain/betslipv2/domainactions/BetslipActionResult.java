package com.welbezo.domain.betslipv2.domainactions;

import com.welbezo.shared.models.domain.betslip.BetslipItemStake;

/**
 * Reads and sets the stake of each betslip item: its wager and to-win amounts, and recalculates
 * them when offers or odds change.
 */
public interface BetslipActionResult {
    void recalculateAllStakes();

    void recalculateStake(String betslipId);

    BetslipItemStake getStake(String betslipId);

    void setWinAmount(String betslipId, double winAmount);

    void setWagerAmount(String betslipId, double wagerAmount);
}
