package com.welbezo.domain.betslipv2.domainactions;

import com.welbezo.shared.models.domain.betslip.BetslipItem;

import java.util.List;
import java.util.Set;

/**
 * The betslip items of betslip v2: bets by id, by selection, and all of them in list order.
 */
public interface BetslipStore {
    BetslipItem getFirstBet();

    BetslipItem getBetById(String id);

    Set<String> getBetIds();

    void addStraightBet(BetslipItem.StraightBetslipItem bet);

    List<BetslipItem> getBetsByEventId(String eventId);

    List<BetslipItem> getAllBets();

    void removeAllBets();

    void removeBet(String betId);
}
