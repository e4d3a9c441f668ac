/*
 * Root of all betslip items, each exposing a String id.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class DomainBetslipItem {
    abstract val id: String
}
