package com.welbezo.domain.betslipv2.domainactions;

import com.welbezo.shared.models.domain.betslip.BetslipItem;

import java.util.List;
import java.util.Set;

/**
 * getBetIds, getBetsByEventId and getAllBets use raw types, so callers must cast the elements they
 * read.
 */
public interface BetslipStore {
    BetslipItem getFirstBet();

    BetslipItem getBetById(String id);

    Set getBetIds();

    void addStraightBet(BetslipItem.StraightBetslipItem bet);

    List getBetsByEventId(String eventId);

    List getAllBets();

    void removeAllBets();

    void removeBet(String betId);
}
