/*
 * Implements BetslipActionSource, which has no methods, so the class holds nothing.
 */
package com.welbezo.domain.betslipv2.domainactions;

public final class BetslipActionsImpl implements BetslipActionSource {
}
