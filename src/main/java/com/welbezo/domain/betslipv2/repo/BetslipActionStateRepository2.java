/*
 * Declares no methods; BetslipActionStateStore implements it as a marker.
 */
package com.welbezo.domain.betslipv2.repo;

public interface BetslipActionStateRepository2 {
}
