/*
 * Declares no methods; BetslipActionsImpl implements it as an empty marker.
 */
package com.welbezo.domain.betslipv2.domainactions;

public interface BetslipActionSource {
}
