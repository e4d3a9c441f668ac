/*
 * Declares no methods; BetslipItemsStore implements it as a marker.
 */
package com.welbezo.domain.betslipv2.repo;

public interface BetslipItemsRepository {
}
