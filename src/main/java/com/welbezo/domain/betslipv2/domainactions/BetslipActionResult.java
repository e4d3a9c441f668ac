package com.welbezo.domain.betslipv2.domainactions;

import com.welbezo.shared.models.domain.betslip.BetslipItemStake;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Reads and sets the stake of each betslip item: its wager and to-win amounts, and recalculates
 * them when offers or odds change.
 */
public interface BetslipActionResult {
    void recalculateAllStakes();

    void recalculateStake(String betslipId);

    BetslipItemStake getStake(String betslipId);

    /**
     * Every stake held, keyed by betslipId; an id with no stake set has no entry.
     */
    StateFlow<Map<String, BetslipItemStake>> getStake();

    void setWinAmount(String betslipId, double winAmount);

    void setWagerAmount(String betslipId, double wagerAmount);
}
