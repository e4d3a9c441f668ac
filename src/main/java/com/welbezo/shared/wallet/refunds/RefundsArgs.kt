/*
 * Wraps the single refund id argument used by the refunds feature.
 */
package com.welbezo.shared.wallet.refunds

data class RefundsArgs(val refundId: String)
