/*
 * Carries amt, txid, evid and btype, each nullable and null by default, so any subset can be
 * built.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

data class TransactionInfo(
    val amt: Amt? = null,
    val txid: Long? = null,
    val evid: List<String>? = null,
    val btype: String? = null
)
