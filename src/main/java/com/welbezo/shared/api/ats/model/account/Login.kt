/*
 * Models a login response decoded with kotlinx.serialization, bundling session and geo tokens,
 * account identity and status, balance, wallets and optional server-time, migration and
 * login-history details.
 */
package com.welbezo.shared.api.ats.model.account

import com.welbezo.shared.api.ats.model.wallet.Wallet
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present when decoding or it fails, while defaulted ones may
 * be omitted; the serialized key serverTimeMillis fills loginTime, so that property's name differs
 * from its key.
 */
@Serializable
data class Login(val atsGeoToken: String,
                 val sessionToken: String,
                 val username: String,
                 val accountId: Int,
                 val thirdPartyAuthId: String? = null,
                 val registrationStatus: String,
                 val email: String,
                 val status: String,
                 val accountBalance: AccountBalance,
                 val name: String,
                 val wallets: List<Wallet> = emptyList(),
                 val thirdPartyParameters: List<ThirdPartyParameters>? = null,
                 val serverTime: String? = null,
                 @SerialName("serverTimeMillis")
                 val loginTime: Long? = null, //Optional
                 val serverTimeZone: String? = null,
                 val migrationSource: String? = "",
                 val showMigrationSummary: Boolean? = false,
                 val timeoutSetAndExpired: Boolean? = false,
                 val mfaRequiredFactor: String? = null,
                 val lastLoginDate: Long? = null,
                 val lastLoginFormatted: String? = null,
                 val celebrityVIP: Boolean? = null)
