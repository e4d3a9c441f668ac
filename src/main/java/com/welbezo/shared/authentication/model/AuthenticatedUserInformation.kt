/*
 * Holds a signed-in user's session and account details in a serializable form, built by copying
 * fields from the domain Authenticated status. The playable balance is turned into a Float, and
 * the wallets are converted one item at a time.
 */
package com.welbezo.shared.authentication.model

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.core.extensions.toCoreFloat
import kotlinx.serialization.Serializable

/**
 * The generated serializer treats wallets and createdAccount as optional because they have
 * defaults, so input without them decodes as an empty list and false.
 */
@Serializable
data class AuthenticatedUserInformation(
    val token: String,
    val username: String,
    val initialAccountBalance: Float,
    val accountId: String,
    val email: String,
    val status: String,
    val thirdPartyAuthId: String,
    val currency: String,
    val countryCode: String,
    val registrationStatus: String,
    val kycRegStatus: KycRegStatus,
    val wallets: List<AuthenticatedUserWalletItem> = emptyList(),
    val name: String,
    val createdAccount: Boolean = false,
    val celebrityVIP: Boolean,
) {
    companion object {
        /**
         * Copies each field one to one, except that initialPlayableBalance becomes
         * initialAccountBalance through toCoreFloat. Each wallet goes through
         * AuthenticatedUserWalletItem.fromDomain in the same order, and an empty domain list gives
         * an empty list.
         */
        fun fromAuthenticated(domainInformation: AuthenticationStatus.Authenticated) =
            AuthenticatedUserInformation(
                token = domainInformation.token,
                username = domainInformation.username,
                initialAccountBalance = domainInformation.initialPlayableBalance.toCoreFloat(),
                accountId = domainInformation.accountId,
                email = domainInformation.email,
                status = domainInformation.status,
                thirdPartyAuthId = domainInformation.thirdPartyAuthId,
                currency = domainInformation.currency,
                countryCode = domainInformation.countryCode,
                registrationStatus = domainInformation.registrationStatus,
                kycRegStatus = domainInformation.kycRegStatus,
                wallets = domainInformation.wallets.map { AuthenticatedUserWalletItem.fromDomain(it) },
                name = domainInformation.name,
                createdAccount = domainInformation.createdAccount,
                celebrityVIP = domainInformation.celebrityVIP,
            )
    }
}
