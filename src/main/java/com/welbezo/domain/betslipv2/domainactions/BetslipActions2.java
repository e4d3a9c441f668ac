/*
 * Joins error reporting, dismissal and the bet store into one type, adding nothing.
 */
package com.welbezo.domain.betslipv2.domainactions;

public interface BetslipActions2 extends BetslipErrorHandler, BetslipDismissable, BetslipStore {
}
