/*
 * States of an overask request, as emitted by BetPlacementDataSource's overask flow.
 */
package com.welbezo.shared.betslip.core.domain.datasource

public enum class BetslipCoreOveraskStatusUpdate {
    ACCEPTED, REJECTED, PENDING, NONE, UNKNOWN
}
