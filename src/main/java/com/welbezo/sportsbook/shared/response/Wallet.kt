/*
 * Serializable wallet record pairing an integer id with a Double balance.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class Wallet(val id: Int, val balance: Double)
