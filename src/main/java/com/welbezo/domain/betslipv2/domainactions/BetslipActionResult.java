package com.welbezo.domain.betslipv2.domainactions;

/**
 * It declares no members, so implementing it adds no obligations.
 */
public interface BetslipActionResult {
}
