/*
 * Models the user's sign-in state as a sealed hierarchy with two serializable outcomes: a
 * signed-in session carrying account, balance, wallet, KYC and login-time data, or a signed-out
 * state with its cause. Each subclass fixes the itemType it passes to the base class, so callers
 * can branch on either the Kotlin type or that value. A signed-in session can be rebuilt from
 * persisted login data, and any field the store lacks falls back to its default.
 */
package com.welbezo.shared.authentication.domain.models

import com.welbezo.shared.authentication.domain.repository.PersistedLoginData
import com.welbezo.shared.core.auth.LogoutCause
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.serialization.Serializable

/**
 * Tracks the user's authentication journey
 */
@Serializable
sealed class AuthenticationStatus(
    val itemType: AuthenticationType
) {

    /**
     * Signed-in session. Defaults are evaluated in parameter order, so kycStatus is computed from
     * the registrationStatus and status actually supplied. lastLoginTime and currentLoginTime
     * default to the clock reading at construction, and serverTimeZone defaults to the device's
     * system zone id.
     */
    @Serializable
    data class Authenticated(
        val token: String,
        val initialAtsGeoToken: String,
        val username: String,
        val initialPlayableBalance: Double,
        val initialCreditCardBalance: Double = 0.0,
        val initialBonusBalance: Double = 0.0,
        val initialWithdrawalBalance: Double = 0.0,
        val lastLoginTime: Long = Clock.System.now().toEpochMilliseconds(),
        val lastLoginTimeString: String = "",
        val accountId: String = "",
        val email: String = "",
        val status: String = "",
        val registrationStatus: String = "",
        val thirdPartyAuthId: String = "",
        val thirdPartyAmelcoUserId: String? = null,
        val currency: String = "",
        val countryCode: String = "",
        val wallets: List<CommonWallet> = emptyList(),
        val name: String,
        val kycRegStatus: KycRegStatus = KycRegStatus.UNVERIFIED,
        @Deprecated("kycStatus is deprecated")
        val kycStatus: KycStatus = KycStatus.toKycStatus(registrationStatus, status),
        val lastMfaFactor: MFAType = MFAType.NONE,
        val currentLoginTimeString: String = "",
        val currentLoginTime: Long = Clock.System.now().toEpochMilliseconds(),
        val serverTimeZone: String = TimeZone.currentSystemDefault().id,
        val migrationSource: String = "",
        val showMigrationSummary: Boolean = false,
        val showTimeoutAcknowledgement: Boolean = false,
        val createdAccount: Boolean = false,
        val kycRegAttemptFailed: Boolean = false,
        val celebrityVIP: Boolean = false,
        val notPlayedBalance: Double = 0.0,
        val lifetimeDeposits: Double = 0.0
    ) : AuthenticationStatus(AuthenticationType.AUTHENTICATED) {
        companion object {
            /**
             * Fields absent from PersistedLoginData take their defaults: the credit-card, bonus
             * and withdrawal balances, currency, countryCode, migrationSource and every boolean
             * flag except celebrityVIP. A restored session therefore reports 0.0 for those
             * balances and false for those flags. kycStatus is not passed, so it is recomputed
             * from the persisted registrationStatus and status. KycRegStatus.valueOf throws
             * IllegalArgumentException when the stored string matches no constant name exactly.
             */
            fun fromPersisted(persistedLoginData: PersistedLoginData): Authenticated {
                // The persisted initialAccountBalance becomes initialPlayableBalance. Both login
                // times and the time zone come from storage rather than from the construction-time
                // defaults.
                return Authenticated(
                    token = persistedLoginData.token,
                    initialAtsGeoToken = persistedLoginData.initialAtsGeoToken,
                    username = persistedLoginData.username,
                    initialPlayableBalance = persistedLoginData.initialAccountBalance,
                    lastLoginTime = persistedLoginData.lastLoginTime,
                    lastLoginTimeString = persistedLoginData.lastLoginTimeString,
                    accountId = persistedLoginData.accountId,
                    email = persistedLoginData.email,
                    status = persistedLoginData.status,
                    registrationStatus = persistedLoginData.registrationStatus,
                    thirdPartyAuthId = persistedLoginData.thirdPartyAuthId,
                    thirdPartyAmelcoUserId = persistedLoginData.thirdPartyAmelcoUserId,
                    wallets = persistedLoginData.wallets,
                    name = persistedLoginData.name,
                    kycRegStatus = KycRegStatus.valueOf(persistedLoginData.kycRegStatus),
                    lastMfaFactor = persistedLoginData.lastMfaFactor,
                    currentLoginTimeString = persistedLoginData.currentLoginTimeString,
                    currentLoginTime = persistedLoginData.currentLoginTime,
                    serverTimeZone = persistedLoginData.serverTimeZone,
                    celebrityVIP = persistedLoginData.celebrityVIP,
                    notPlayedBalance = persistedLoginData.notPlayedBalance,
                    lifetimeDeposits = persistedLoginData.lifetimeDeposits
                )
            }
        }
    }

    /**
     * Signed-out state. With no arguments it carries LogoutCause.NONE and no session details.
     */
    @Serializable
    data class NotAuthenticated(
        val cause: LogoutCause = LogoutCause.NONE,
        val currentLoggedInData: CurrentLoggedInData? = null
    ) : AuthenticationStatus(AuthenticationType.NOT_AUTHENTICATED)

    /**
     * Login time and session length of a session, both kept as strings rather than numbers.
     */
    @Serializable
    data class CurrentLoggedInData(
        val loginTime: String,
        val sessionLength: String
    )

    companion object {
        /**
         * Compile-time constant, inlined as its literal at each use site.
         */
        const val MIGRATION_SOURCE_POINTS_BET = "pointsbet"
    }
}
