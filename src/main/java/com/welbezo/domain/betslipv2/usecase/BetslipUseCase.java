/*
 * Declares no methods; BetslipUseCaseContract extends it and BetslipUseCaseImpl implements that.
 */
package com.welbezo.domain.betslipv2.usecase;

public interface BetslipUseCase {
}
