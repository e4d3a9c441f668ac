/*
 * Categories of system-level failure that bet placement can report.
 */
package com.welbezo.shared.betslip.core.domain.datasource

public enum class BetPlacementSystemErrorType {
    TIMEOUT, NETWORK, SERVER_ERROR, CLIENT_ERROR, UNKNOWN
    
}
