/*
 * Declares no methods; BetslipErrorStore implements it as a marker.
 */
package com.welbezo.domain.betslipv2.repo;

public interface BetslipErrorRepository2 {
}
