/*
 * Carries the outcome of an OAuth sign-in as plain immutable data: session tokens, account
 * identity, balances, registration and KYC state, wallets, server timing and the MFA factor still
 * required. It has no logic of its own.
 */
package com.welbezo.shared.authentication.domain.source

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.models.MFAType

/**
 * Seven fields have defaults and may be omitted. Those include purchaseMatch and
 * showMigrationSummary, which default to false, and the nullable lastLoginDate, celebrityVIP,
 * notPlayedBalance and lifetimeDeposits, which default to null.
 */
data class OAuthLoginResultSourceData(
    val token: String,
    val atsGeoToken: String,
    val name: String,
    val username: String,
    val initialAccountBalance: Double,
    val initialCreditCardBalance: Double,
    val bonusBalance: Double,
    val withdrawalBalance: Double,
    val accountId: String,
    val email: String,
    val status: String,
    val registrationStatus: String,
    val kycRegStatus: KycRegStatus,
    val regCode: String?,
    val wallets: List<LoginWalletItemSourceData>,
    val thirdPartyAmelcoUserId: String?,
    val purchaseMatch: Boolean = false,
    val thirdPartyAuthId: String?,
    val serverTime: String,
    val loginTime: Long,
    val serverTimeZone: String,
    val migrationSource: String = "",
    val showMigrationSummary: Boolean = false,
    val showTimeoutAcknowledgement: Boolean,
    val requiredMFAFactor: MFAType,
    val lastLoginDate: Long? = null,
    val lastLoginTimeString: String,
    val celebrityVIP: Boolean? = null,
    val notPlayedBalance: Double? = null,
    val lifetimeDeposits: Double? = null,
)
