package com.welbezo.domain.betslipv2.domainactions;

/**
 * Drops the stake kept for a betslip item once the item leaves the betslip.
 */
public interface BetslipActionListener {
    void removeStake(String betslipId);
}
