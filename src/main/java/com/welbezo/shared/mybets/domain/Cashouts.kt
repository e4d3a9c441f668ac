/*
 * Wraps a list of CashoutData items in a single value.
 */
package com.welbezo.shared.mybets.domain

data class Cashouts(val items: List<CashoutData>)
