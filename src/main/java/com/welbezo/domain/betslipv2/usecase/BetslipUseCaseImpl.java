/*
 * Implements BetslipUseCaseContract, which has no methods, so the class holds nothing.
 */
package com.welbezo.domain.betslipv2.usecase;

public final class BetslipUseCaseImpl implements BetslipUseCaseContract {
}
