/*
 * Submits a self-exclusion request and exposes the data for its form. The overload taking
 * SelfExclusionUserData fills in the account id and email of the authenticated user, then
 * delegates to the overload taking SelfExclusionFormData. That overload checks the user's KYC
 * registration status, builds SelfExclusionData and sends it through the responsible gaming
 * actions. On success it switches the authentication status to NotAuthenticated, so the user is
 * logged out.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.extensions.addPeriodToDate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionType
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionResult
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionUserData
import com.welbezo.shared.responsiblegaming.model.exclusions.toFormData
import com.welbezo.shared.responsiblegaming.provider.SelfExclusionFormViewDataProvider

import kotlinx.datetime.DatePeriod

/**
 * Shared by both rejection paths: no authenticated user, and a KYC status outside
 * statusesWithInfo.
 */
private const val WE_DON_T_HAVE_YOUR_INFO_ON_FILE_PLEASE_REACH_OUT_TO_CUSTOMER_SUPPORT =
    "We do not have your information on file. Please reach out to customer support."

class SelfExclusionInteractor(
    private val actions: ResponsibleGamingDomainActions,
    private val selfExclusionFormViewDataProvider: SelfExclusionFormViewDataProvider,
    private val authDomainActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : CoreInteractor() {

    suspend fun setExclusion(userFormData: SelfExclusionUserData): SelfExclusionResult {
        // Returns early when nobody is authenticated, so toFormData is only called with a real
        // account id and email.
        val authenticatedUser = authDomainActions.authenticatedUser
            ?: return SelfExclusionResult.Error(WE_DON_T_HAVE_YOUR_INFO_ON_FILE_PLEASE_REACH_OUT_TO_CUSTOMER_SUPPORT)
        return setExclusion(
            userFormData.toFormData(
                accountId = authenticatedUser.accountId,
                email = authenticatedUser.email
            )
        )
    }

    suspend fun setExclusion(formData: SelfExclusionFormData): SelfExclusionResult {
        // Runs on every call of this overload, including the delegated one. A null user yields a
        // null status, and the same message is returned when the status is not in
        // statusesWithInfo.
        if (!KycRegStatus.statusesWithInfo.contains(authDomainActions.authenticatedUser?.kycRegStatus)) return SelfExclusionResult.Error(
            WE_DON_T_HAVE_YOUR_INFO_ON_FILE_PLEASE_REACH_OUT_TO_CUSTOMER_SUPPORT
        )

        // The end date is the period of selfExclusionDurationYears passed to addPeriodToDate; for
        // example, 2 becomes DatePeriod(years = 2). When the full-SSN feature flag is on and
        // last4SSN is blank, last4SSN is taken from the last four characters of fullSSN.
        return actions.setSelfExclusion(
            date = addPeriodToDate(period = DatePeriod(years = formData.selfExclusionDurationYears)),
            data = SelfExclusionData(
                accountId = formData.accountId,
                firstName = formData.firstName,
                lastName = formData.lastName,
                dateOfBirth = formData.dateOfBirth,
                email = formData.email,
                addressLine1 = formData.addressLine1,
                addressLine2 = formData.addressLine2,
                city = formData.city,
                state = formData.state,
                postCode = formData.postCode,
                last4SSN = if (featureConfigDomainActions.configurations.selfExclusionFull9SSN && formData.last4SSN.isEmpty()) formData.fullSSN.takeLast(4) else formData.last4SSN,
                fullSSN = formData.fullSSN,
                selfExclusionDuration = when (formData.selfExclusionDurationYears) {
                    // Only 1, 2, 3, 5 and 1000 map to a named type. Any other value, such as 4,
                    // becomes UNDEFINED, while the date above still adds 4 years.
                    1 -> SelfExclusionType.ONE_YEAR
                    2 -> SelfExclusionType.TWO_YEARS
                    3 -> SelfExclusionType.THREE_YEARS
                    5 -> SelfExclusionType.FIVE_YEARS
                    1000 -> SelfExclusionType.PERMANENT
                    else -> SelfExclusionType.UNDEFINED
                }
            )
        ).let {
            when (it) {
                is DataResult.Success -> {
                    // A successful exclusion logs the user out with cause SELF_EXCLUSION before
                    // Success is returned; an error leaves the auth status unchanged.
                    authDomainActions.setAuthStatus(
                        AuthenticationStatus.NotAuthenticated(
                            cause = LogoutCause.SELF_EXCLUSION
                        )
                    )
                    SelfExclusionResult.Success
                }
                is DataResult.Error -> SelfExclusionResult.Error(
                    errorData = it.errorData ?: ""
                )
            }
        }
    }

    /**
     * If the provider returns null, the caller gets ViewState.Error(Unit) rather than a loaded
     * state.
     */
    fun getSelfExclusionFormViewData():
            ViewState<SelfExclusionFormViewData, Unit> =
        selfExclusionFormViewDataProvider()?.toLoadedViewState()
            ?: ViewState.Error(Unit)

    companion object : CoreInteractorProvider<SelfExclusionInteractor>(SelfExclusionInteractor::class)
}
