/*
 * Wraps a single Double balance and, unlike its sibling models, has no @Serializable annotation.
 */
package com.welbezo.shared.betslip.core.domain.models

data class BetWallet(val balance: Double)
