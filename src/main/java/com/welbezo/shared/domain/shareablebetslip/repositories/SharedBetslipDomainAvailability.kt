/*
 * A two-state availability signal, whose data objects give single instances with readable toString
 * output.
 */
package com.welbezo.shared.domain.shareablebetslip.repositories

sealed class SharedBetslipDomainAvailability {
    data object Available : SharedBetslipDomainAvailability()
    data object NotAvailable : SharedBetslipDomainAvailability()
}
