/*
 * Exchanges an OAuth authorization code for a login outcome. The data source is called with the
 * code and state, and its success value is mapped into a LoginResult. A suspended registration
 * becomes a Failure. Any other registration builds an Authenticated status, writes three flags
 * onto the shared AuthenticationState, passes the status to SetAuthenticationStatusUseCase, and
 * returns it in a Success.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess

public class DefaultPerformOAuthLoginUseCase(
    private val source: AuthenticationDataSource,
    private val setAuthUseCase: SetAuthenticationStatusUseCase,
    private val authenticationState: AuthenticationState,
) : PerformOAuthLoginUseCase {
    /**
     * The state argument may be null and is passed straight to the source. isRegistering only sets
     * createdAccount and is forwarded to setAuthUseCase.
     */
    override suspend fun invoke(
        code: String,
        state: String?,
        isRegistering: Boolean
    ): DataResult<LoginResult, LoginResultFailure> {
        return source.oauthLogin(code, state).mapSuccess { oauthLoginResultSourceData ->
            if (oauthLoginResultSourceData.registrationStatus == REG_SUSPENDED) {
                // This is an exact, case-sensitive match on REG_SUSPENDED. A suspended account
                // gets a Failure inside the success value, and neither AuthenticationState nor
                // setAuthUseCase is touched.
                LoginResult.Failure(LoginResultFailureReason.SUSPENDED)
            } else {
                // Nulls are defaulted here. lastLoginTime falls back to loginTime, so with no
                // lastLoginDate both login times are equal. thirdPartyAuthId becomes an empty
                // string, and celebrityVIP becomes false.
                val authenticationStatus = AuthenticationStatus.Authenticated(
                    token = oauthLoginResultSourceData.token,
                    initialAtsGeoToken = oauthLoginResultSourceData.atsGeoToken,
                    username = oauthLoginResultSourceData.username,
                    initialPlayableBalance = oauthLoginResultSourceData.initialAccountBalance,
                    initialCreditCardBalance = oauthLoginResultSourceData.initialCreditCardBalance,
                    initialBonusBalance = oauthLoginResultSourceData.bonusBalance,
                    initialWithdrawalBalance = oauthLoginResultSourceData.withdrawalBalance,
                    lastLoginTime = oauthLoginResultSourceData.lastLoginDate
                        ?: oauthLoginResultSourceData.loginTime,
                    lastLoginTimeString = oauthLoginResultSourceData.lastLoginTimeString,
                    accountId = oauthLoginResultSourceData.accountId,
                    email = oauthLoginResultSourceData.email,
                    registrationStatus = oauthLoginResultSourceData.registrationStatus,
                    thirdPartyAuthId = oauthLoginResultSourceData.thirdPartyAuthId.orEmpty(),
                    thirdPartyAmelcoUserId = oauthLoginResultSourceData.thirdPartyAmelcoUserId,
                    name = oauthLoginResultSourceData.name,
                    kycRegStatus = oauthLoginResultSourceData.kycRegStatus,
                    currentLoginTimeString = oauthLoginResultSourceData.serverTime,
                    currentLoginTime = oauthLoginResultSourceData.loginTime,
                    serverTimeZone = oauthLoginResultSourceData.serverTimeZone,
                    migrationSource = oauthLoginResultSourceData.migrationSource,
                    showMigrationSummary = oauthLoginResultSourceData.showMigrationSummary,
                    showTimeoutAcknowledgement = oauthLoginResultSourceData.showTimeoutAcknowledgement,
                    createdAccount = isRegistering,
                    celebrityVIP = oauthLoginResultSourceData.celebrityVIP ?: false,
                )
                // These three assignments happen before setAuthUseCase runs, so the shared state
                // already holds this login's MFA factor, purchase match and reg code when that
                // call is made.
                authenticationState.requiredMFAFactor = oauthLoginResultSourceData.requiredMFAFactor
                authenticationState.hasPurchaseMatch = oauthLoginResultSourceData.purchaseMatch
                authenticationState.regCode = oauthLoginResultSourceData.regCode
                setAuthUseCase(
                    authenticationStatus = authenticationStatus,
                    isRegistering = isRegistering
                )
                // The same status instance given to setAuthUseCase is returned to the caller.
                LoginResult.Success(authInfo = authenticationStatus)
            }
        }
    }

    companion object {
        /**
         * This is compared against the source's registrationStatus string.
         */
        const val REG_SUSPENDED = "SUSPENDED"
    }
}
