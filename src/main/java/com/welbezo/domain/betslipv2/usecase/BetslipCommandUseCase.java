package com.welbezo.domain.betslipv2.usecase;

/**
 * Keeps the market subscriptions of the selections on the betslip: a selection added to the slip
 * is subscribed, one taken off is unsubscribed.
 */
public interface BetslipCommandUseCase {
    void subscribe(String selectionId);

    void unsubscribe(String selectionId);
}
