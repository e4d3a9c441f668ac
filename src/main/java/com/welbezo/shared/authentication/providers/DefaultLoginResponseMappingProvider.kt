/*
 * Turns the outcome of a password submission into a LoginResult that names the next screen, a
 * failure reason and, where present, user data or error view data. The single invoke method
 * branches first on success, error or anything else, then on the response subtype or error enum.
 * Along the way it may write biometrics state, clear the cached email and biometric enrollment,
 * and send analytics events, the last only when trackEvent is true.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.authentication.model.AuthContext
import com.welbezo.shared.authentication.model.AuthenticatedUserInformation
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.OAuthResult
import com.welbezo.shared.authentication.model.OAuthResultFailureReason
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.DataResult

class DefaultLoginResponseMappingProvider(
    private val loginErrorViewDataProvider: LoginErrorViewDataProvider,
    private val authActions: AuthenticationDomainActions,
    private val actions: BiometricsDomainActions,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
): LoginResponseMappingProvider {

    /**
     * trackEvent gates only the analytics calls; the biometrics flag sync and the
     * duplicate-account cleanup run whether it is true or false.
     */
    override fun invoke(
        result: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?,
        trackEvent: Boolean
    ): LoginResult {
        return when (result) {
            is DataResult.Success -> {
                // CollectPassword and MFA only pick a destination; they carry no user data and
                // trigger no side effects or analytics.
                when (val data = result.data) {
                    is LoginAfterPasswordSubmitResponse.CollectPassword -> {
                        LoginResult.Success(LoginNavigationDestination.COLLECT_PASSWORD)
                    }
                    is LoginAfterPasswordSubmitResponse.MFA -> {
                        LoginResult.Success(LoginNavigationDestination.MFA)
                    }
                    is LoginAfterPasswordSubmitResponse.LoginSuccess -> {
                        // Runs only for a login whose source is not BIOMETRICS and only when
                        // biometrics are available; it runs before the destination check below,
                        // which reads the enabled state again.
                        if (authActions.authSource != AuthenticationSource.BIOMETRICS && actions.isBiometricsAvailable()) {
                            // Sync the biometrics login flag with the current biometrics enabled state
                            actions.setBiometricsLoginEnabled(actions.getBiometricsEnabledState())
                        }
                        if(trackEvent) {
                            analyticDomainActions.trackLoginSuccessful(userId = data.success.authInfo.accountId, email = data.success.authInfo.email)
                        }
                        // Same source and availability test as the sync above, plus the enabled
                        // state. Example: a password login with biometrics available and enabled
                        // goes to ENABLE_BIOMETRICS; the same login with biometrics disabled, or
                        // any biometrics-sourced login, goes to HOMEPAGE.
                        val nextDestination = if (authActions.authSource != AuthenticationSource.BIOMETRICS && actions.isBiometricsAvailable() && actions.getBiometricsEnabledState()) {
                            // If biometrics is enabled, offer the biometrics setup screen
                            LoginNavigationDestination.ENABLE_BIOMETRICS
                        } else {
                            LoginNavigationDestination.HOMEPAGE
                        }

                        // Only LoginSuccess attaches an OAuthResult.Success, built from the same
                        // authInfo whose account id and email feed the analytics call.
                        LoginResult.Success(nextDestination, OAuthResult.Success(AuthenticatedUserInformation.fromAuthenticated(data.success.authInfo)))
                    }
                    is LoginAfterPasswordSubmitResponse.LoginFailed -> {
                        if(trackEvent) {
                            analyticDomainActions.trackLoginFailedWithReason(data.failure.reason, data.failure.errorString)
                        }
                        // Only DUPLICATE_ACCOUNT has a side effect here: it forgets the cached
                        // email and clears biometric enrollment, regardless of trackEvent; other
                        // reasons fall through untouched.
                        when(data.failure.reason) {
                            LoginResultFailureReason.DUPLICATE_ACCOUNT -> {
                                authActions.cachedEmail = null
                                actions.clearEnrollment()
                            }
                            else -> {}
                        }
                        // A failed login in this branch points to HOMEPAGE.
                        // loginErrorViewDataProvider is called twice with the same failure and
                        // LOGIN context, once for the OAuthResult.Failure and once for the outer
                        // error view data.
                        LoginResult.FailedWithErrorViewData(
                            LoginNavigationDestination.HOMEPAGE,
                            OAuthResult.Failure(
                                reason = when (data.failure.reason) {
                                    // Login reasons collapse onto fewer OAuth reasons: EXCLUSION
                                    // and STATE_EXCLUSION both become EXCLUSION, SUSPENDED becomes
                                    // USER_SUSPENDED, and anything unlisted, DUPLICATE_ACCOUNT
                                    // included, becomes UNKNOWN.
                                    LoginResultFailureReason.EXCLUSION, LoginResultFailureReason.STATE_EXCLUSION -> OAuthResultFailureReason.EXCLUSION
                                    LoginResultFailureReason.LIMIT_REACHED -> OAuthResultFailureReason.LIMIT_REACHED
                                    LoginResultFailureReason.CLOSED -> OAuthResultFailureReason.CLOSED
                                    LoginResultFailureReason.SUSPENDED -> OAuthResultFailureReason.USER_SUSPENDED
                                    LoginResultFailureReason.TIMEOUT -> OAuthResultFailureReason.TIMEOUT
                                    else -> OAuthResultFailureReason.UNKNOWN
                                },
                                viewData = loginErrorViewDataProvider.invoke(
                                    data.failure,
                                    context = AuthContext.LOGIN
                                )
                            ),
                            loginErrorViewDataProvider.invoke(data.failure, context = AuthContext.LOGIN)
                        )
                    }
                    is LoginAfterPasswordSubmitResponse.Expired -> {
                        if(trackEvent) {
                            // Map to Expired
                            analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNAUTHORIZED)
                        }
                        // An expired attempt yields Failed with SESSION_EXPIRED and the
                        // ENABLE_BIOMETRICS destination, the same result the MISMATCH error
                        // produces below.
                        LoginResult.Failed(LoginNavigationDestination.ENABLE_BIOMETRICS, reason = LoginFailureReason.SESSION_EXPIRED)
                    }
                }
            }
            is DataResult.Error -> {
                // errorData is nullable, so null is grouped with UNKNOWN; the other listed values
                // each have their own branch.
                when (result.errorData) {
                    SubmitPasswordError.UNKNOWN, null -> {
                        if(trackEvent) {
                            analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNKNOWN)
                        }
                        // Unknown or missing error data sends the user to RETRY with an UNKNOWN
                        // reason, and is tracked as UNKNOWN too.
                        LoginResult.Failed(LoginNavigationDestination.RETRY, reason = LoginFailureReason.UNKNOWN)
                    }
                    SubmitPasswordError.MISMATCH -> {
                        if(trackEvent) {
                            // Map to expired
                            analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNAUTHORIZED)
                        }
                        LoginResult.Failed(LoginNavigationDestination.ENABLE_BIOMETRICS, reason = LoginFailureReason.SESSION_EXPIRED)
                    }
                    SubmitPasswordError.UNAUTHORIZED_RECOVERY -> {
                        if(trackEvent) {
                            // Map to invalid credentials when we trigger the account lockout flow
                            analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNAUTHORIZED)
                        }
                        // Unlike plain UNAUTHORIZED, which goes to RETRY, this case routes to
                        // ACCOUNT_RECOVERY while still reporting INVALID_CREDENTIALS.
                        LoginResult.Failed(LoginNavigationDestination.ACCOUNT_RECOVERY, reason = LoginFailureReason.INVALID_CREDENTIALS)
                    }
                    SubmitPasswordError.UNAUTHORIZED -> {
                        // Map to invalid credentials
                        if(trackEvent) {
                            analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNAUTHORIZED)
                        }
                        LoginResult.Failed(LoginNavigationDestination.RETRY, reason = LoginFailureReason.INVALID_CREDENTIALS)
                    }
                    SubmitPasswordError.PASSWORD_STRENGTH -> {
                        if(trackEvent) {
                            // Analytics record this as UNAUTHORIZED while the returned reason
                            // stays PASSWORD_STRENGTH.
                            analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNAUTHORIZED)
                        }
                        LoginResult.Failed(LoginNavigationDestination.RETRY, reason = LoginFailureReason.PASSWORD_STRENGTH)
                    }
                }
            }
            else -> {
                // Reached when result is null or any DataResult that is neither Success nor Error;
                // it tracks UNAUTHORIZED but returns an UNKNOWN reason with RETRY.
                if(trackEvent) {
                    analyticDomainActions.trackLoginFailedWithReason(LoginResultFailureReason.UNAUTHORIZED)
                }
                LoginResult.Failed(LoginNavigationDestination.RETRY, reason = LoginFailureReason.UNKNOWN)
            }
        }
    }


}
