/*
 * Extends BetslipUseCase without adding members; BetslipUseCaseImpl implements it.
 */
package com.welbezo.domain.betslipv2.usecase;

public interface BetslipUseCaseContract extends BetslipUseCase {
}
