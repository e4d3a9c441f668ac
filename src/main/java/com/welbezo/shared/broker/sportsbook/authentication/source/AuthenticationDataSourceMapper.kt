/*
 * Converts account-service responses into authentication domain models. mapAuthentication merges
 * the login account response with the optional registration status result into one
 * OAuthLoginResultSourceData. Missing optional fields get defaults: empty strings, false, zero,
 * the current clock time or the system time zone. The device-id and verify-session mappers copy
 * fields one to one. The class holds no state, so its methods can be called in any order.
 */
package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.account.AccountResponse
import com.welbezo.shared.api.ats.model.account.Login
import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.api.ats.model.auth.VerifySessionResponse
import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.authentication.domain.models.DeviceIdData
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.VerifySessionData
import com.welbezo.shared.authentication.domain.source.LoginWalletItemSourceData
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.broker.sportsbook.walletbalance.getBonusBalanceFromWallets
import com.welbezo.shared.broker.sportsbook.walletbalance.getCreditCardBalanceFromWallets
import com.welbezo.shared.core.extensions.orZero
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

class AuthenticationDataSourceMapper {

    /**
     * Returns the value of the first third-party parameter whose name equals
     * THIRD_PARTY_PARAM_AMELCO_USER_ID, or null when the list is null or nothing matches.
     */
    fun extractThirdPartyAmelcoId(login: Login): String? =
        login.thirdPartyParameters
            ?.firstOrNull { param -> param.name == THIRD_PARTY_PARAM_AMELCO_USER_ID }
            ?.value

    /**
     * regResult may be null; then no offer code is passed, KYC status gets a null last decision
     * and no step-up, and purchaseMatch is false.
     */
    fun mapAuthentication(
        result: AccountResponse,
        regResult: GetRegistrationStatusResponse.Result?
    ): OAuthLoginResultSourceData {
        // The registration offer code is only passed on while the offer has not been presented yet.
        val registrationOfferCode =
            if (regResult?.presentedRegistrationOffer == false &&
                regResult.registrationOfferCode?.isNotBlank() == true
            ) {
                // Example: presentedRegistrationOffer false with code "ABC" yields "ABC"; a true
                // or null flag, or a blank code, yields null.
                regResult.registrationOfferCode
            } else null

        val kycRegStatus: KycRegStatus = KycRegStatus.fromValue(
            result.login.registrationStatus,
            regResult?.lastKycDecision,
            regResult?.kycStepUp ?: false
        )

        // Arguments are positional, so their order must match the OAuthLoginResultSourceData
        // constructor exactly; neighbours of the same type would compile if swapped. Wallets with
        // a null id get id 0, and loginTime falls back to the current epoch milliseconds.
        // mfaRequiredFactor is matched against enum names exactly, so a null or unknown value
        // becomes MFAType.NONE.
        return OAuthLoginResultSourceData(
            result.login.sessionToken,
            result.login.atsGeoToken,
            result.login.name,
            result.login.username,
            result.login.accountBalance.playableAmount,
            getCreditCardBalanceFromWallets(result.login.wallets),
            getBonusBalanceFromWallets(result.login.wallets),
            result.login.accountBalance.withdrawal,
            result.login.accountId.toString(),
            result.login.email,
            result.login.status,
            result.login.registrationStatus,
            kycRegStatus,
            registrationOfferCode,
            result.login.wallets.map { wallet ->
                LoginWalletItemSourceData(
                    wallet.id ?: 0L,
                    wallet.balance
                )
            },
            extractThirdPartyAmelcoId(result.login),
            regResult?.purchaseMatch ?: false,
            result.login.thirdPartyAuthId,
            result.login.serverTime ?: "",
            result.login.loginTime ?: Clock.System.now().toEpochMilliseconds(),
            result.login.serverTimeZone
                ?: TimeZone.currentSystemDefault().id,
            result.login.migrationSource ?: "",
            result.login.showMigrationSummary ?: false,
            result.login.timeoutSetAndExpired ?: false,
            MFAType.entries.firstOrNull { type ->
                type.name == result.login.mfaRequiredFactor
            } ?: MFAType.NONE,
            result.login.lastLoginDate,
            result.login.lastLoginFormatted ?: "",
            result.login.celebrityVIP ?: false,
            result.login.accountBalance.notPlayedBalance.orZero(),
            result.login.accountBalance.lifetimeDeposits.orZero()
        )
    }

    /**
     * Plain field-for-field copy with no defaults or validation.
     */
    fun mapDeviceIdResponse(deviceIdResponse: DeviceIdResponse): DeviceIdData =
        DeviceIdData(
            deviceId = deviceIdResponse.deviceId,
            challenge = deviceIdResponse.challenge,
            pubKeyCredParams = deviceIdResponse.pubKeyCredParams,
            frgSs = deviceIdResponse.frgSs,
            frgSi = deviceIdResponse.frgSi,
            challengeSignedAt = deviceIdResponse.challengeSignedAt
        )

    fun mapVerifySession(response: VerifySessionResponse): VerifySessionData =
        VerifySessionData(
            email = response.email,
            isSessionActive = response.isSessionActive,
            isAccountDeactivated = response.isAccountDeactivated,
        )

    companion object {

        // Parameter name matched by extractThirdPartyAmelcoId.
        private const val THIRD_PARTY_PARAM_AMELCO_USER_ID = "ref1"

        private const val REGISTRATION_STATUS_COMPLETED = "COMPLETED"
    }
}
