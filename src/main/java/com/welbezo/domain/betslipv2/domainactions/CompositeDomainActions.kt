/*
 * Combines error reporting, action-state dismissal and betslip item access into one
 * BetslipActions2 by delegating each interface to its constructor argument.
 */
package com.welbezo.domain.betslipv2.domainactions

class CompositeDomainActions(
    private val errorDomainActions: BetslipErrorHandler,
    private val actionStateDomainActions: BetslipDismissable,
    private val betslipItemsDomainActions: BetslipStore,
): BetslipActions2, BetslipErrorHandler by errorDomainActions, BetslipDismissable by actionStateDomainActions, BetslipStore by betslipItemsDomainActions
