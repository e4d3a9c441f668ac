/*
 * Holds a serializable snapshot of a login session: tokens, account identity, wallets, balances,
 * login times, server time zone and the last MFA factor used. The companion factory builds it from
 * an AuthenticationStatus.Authenticated and a separately supplied MFAType, which is the only input
 * the authenticated status does not provide. Properties with defaults may be left out of encoded
 * data, and kotlinx.serialization then fills in the default when decoding. The lastLoginTime
 * default is computed by a Utils call each time it is needed, not fixed once.
 */
package com.welbezo.shared.authentication.domain.repository

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.CommonWallet
import com.welbezo.shared.authentication.domain.models.MFAType
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.Serializable
import unnamed.Utils

/**
 * Login data kept after a successful login, including the last MFA factor used.
 */
@Serializable
data class PersistedLoginData(
    val token: String,

    val initialAtsGeoToken: String,

    val username: String,

    val initialAccountBalance: Double,

    val lastLoginTime: Long = Utils.utcInstant("instant(...)").toKotlinInstant().toEpochMilliseconds(),

    val lastLoginTimeString: String = "",

    val accountId: String = "",

    val email: String = "",

    val thirdPartyAmelcoUserId: String? = null,

    val thirdPartyAuthId: String = "",

    val registrationStatus: String,

    val wallets: List<CommonWallet>,

    val status: String,

    val name: String,

    val kycRegStatus: String,

    val lastMfaFactor: MFAType,

    val currentLoginTimeString: String = "",

    val currentLoginTime: Long,

    val serverTimeZone: String,

    val celebrityVIP: Boolean,

    val notPlayedBalance: Double = 0.0,

    val lifetimeDeposits: Double = 0.0,
) {
    /**
     * fromLoggedInData passes every property explicitly, so no constructor default is used on this
     * path. Most values are copied field for field. Two are changed: initialAccountBalance comes
     * from initialPlayableBalance, and kycRegStatus is stored as the string from its name
     * property.
     */
    companion object {
        /**
         * Builds the persisted login data from an authenticated status and the last MFA factor.
         */
        fun fromLoggedInData(authStatus: AuthenticationStatus.Authenticated, lastMfaFactor: MFAType) = PersistedLoginData(
            token = authStatus.token,
            initialAtsGeoToken = authStatus.initialAtsGeoToken,
            username = authStatus.username,
            initialAccountBalance = authStatus.initialPlayableBalance,
            lastLoginTime = authStatus.lastLoginTime,
            lastLoginTimeString = authStatus.lastLoginTimeString,
            accountId = authStatus.accountId,
            name = authStatus.name,
            email = authStatus.email,
            registrationStatus = authStatus.registrationStatus,
            thirdPartyAmelcoUserId = authStatus.thirdPartyAmelcoUserId,
            thirdPartyAuthId = authStatus.thirdPartyAuthId,
            status = authStatus.status,
            kycRegStatus = authStatus.kycRegStatus.name,
            wallets = authStatus.wallets,
            currentLoginTimeString = authStatus.currentLoginTimeString,
            currentLoginTime = authStatus.currentLoginTime,
            serverTimeZone = authStatus.serverTimeZone,
            celebrityVIP = authStatus.celebrityVIP,
            lastMfaFactor = lastMfaFactor,
            notPlayedBalance = authStatus.notPlayedBalance,
            lifetimeDeposits = authStatus.lifetimeDeposits
        )
    }
}
