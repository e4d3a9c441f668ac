/*
 * Holds the login response decoded by kotlinx.serialization, with wallets defaulting to empty when
 * absent.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Model for the response returned from login.
 */
@Serializable
data class Login(
    val accountBalance: AccountBalance,
    val accountId: Int,
    val atsGeoToken: String,
    val email: String,
    val name: String,
    val registrationStatus: String,
    val sessionToken: String,
    val status: String,
    val username: String,
    val wallets: List<Wallet> = emptyList(),
) {
    /**
     * Derived from username at construction and never serialized; only a leading prefix is
     * removed, so "amelco-42" gives "42" and other names stay unchanged.
     */
    @Transient
    val fanId = username.removePrefix("amelco-")
}
