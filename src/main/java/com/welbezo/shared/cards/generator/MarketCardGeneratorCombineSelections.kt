/*
 * Passes the receiving set of table ids through as it is, whatever data is given.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData

private fun Set<String>.keepTableIds(betslipData: BetslipData, selectionData: Any?): Set<String> = this
