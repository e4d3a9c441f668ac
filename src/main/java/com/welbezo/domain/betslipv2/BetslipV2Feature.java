/*
 * Marker interface for the betslip v2 feature; it declares no methods.
 */
package com.welbezo.domain.betslipv2;

public interface BetslipV2Feature {
}
