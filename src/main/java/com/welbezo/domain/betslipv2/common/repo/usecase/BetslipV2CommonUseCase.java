package com.welbezo.domain.betslipv2.common.repo.usecase;

/**
 * It declares no members, so implementing it adds no obligations.
 */
public interface BetslipV2CommonUseCase {
}
