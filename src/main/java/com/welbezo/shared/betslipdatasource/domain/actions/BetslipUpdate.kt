/*
 * Pairs a numeric id with a float odds value.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

data class BetslipUpdate(val id: Long, val odds: Float)
