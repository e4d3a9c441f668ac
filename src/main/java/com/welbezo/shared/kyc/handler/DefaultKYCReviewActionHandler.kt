/*
 * Drives the multi-page KYC review screen by turning each input action into a new view state in
 * the shared localViewStateFlow, and on confirm submits the entered data for verification inside
 * the given coroutine scope. Edits, checkbox toggles, the sigma id and re-enabling all pass
 * through viewDataProvider.update on the current Loaded state. A confirm writes the provider's
 * updated state at once, then launches the submit, whose outcome is reported as a review event
 * through emitAction. Closing the screen caches the current fields as domain data.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.ConfirmClicked
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.ConfirmReEnabled
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.OnClose
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.SetDalratixSigmaId
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.TextChanged
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.ToggleTermCheckbox
import com.welbezo.shared.kyc.handler.KYCReviewInputAction.TrackContactSupportClick
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.provider.KYCReviewViewDataProvider
import com.welbezo.shared.location.GeoLocationService
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * localViewStateFlow is read and written both from handleAction and from inside the launched
 * submit. Every update path acts only when its value is ViewState.Loaded with non-null viewData,
 * so while it is Loading or in any other state, input actions change nothing.
 */
class DefaultKYCReviewActionHandler(
    override var consumer: (KYCReviewAction) -> Unit,
    private val domainActions: KycDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val xSellDomainActions: XSellPromotionDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val scope: CoroutineScope,
    val localViewStateFlow: MutableStateFlow<ViewState<KYCReviewPageViewData, Unit>>,
    private val viewDataProvider: KYCReviewViewDataProvider,
    private val geoLocationService: GeoLocationService,
    private val analyticsActions: AnalyticsActions,
) : KYCReviewActionHandler {

    override fun handleAction(input: KYCReviewInputAction) {
        // The when is exhaustive over KYCReviewInputAction. A new input type must be added here,
        // or the build fails.
        when (input) {
            is TextChanged,
            ConfirmReEnabled,
            is SetDalratixSigmaId,
            is ToggleTermCheckbox -> {
                // These four inputs need no side effects beyond recomputing the view data, so they
                // share one path.
                updateStateWithInput(input)
            }

            is ConfirmClicked -> {
                (localViewStateFlow.value as? ViewState.Loaded)?.let { viewState ->
                    val viewData = viewState.viewData
                    // Confirm proceeds only when Loaded data exists and its button is active, so a
                    // click on an inactive button is ignored.
                    viewData?.let { data ->
                        if (data.button.button.isActive) {
                            // The provider's ConfirmClicked result is published before the launch,
                            // so the screen reflects the click while the network call runs.
                            val newState = viewDataProvider.update(data, input)
                            localViewStateFlow.value = newState.toLoadedViewState()
                            scope.launch {
                                try {
                                    analyticsActions.track(
                                        AnalyticEvents.KYC.KycSubmitted.create(KycVariant.MULTI_PAGE.value)
                                    )
                                    // data is the snapshot taken when the click arrived, not the
                                    // state the provider just produced. Its fields, its
                                    // dalratixSigmaId and the last geo packet are sent with the
                                    // MULTI_PAGE variant.
                                    val result = domainActions.confirmKYC(
                                        data.toDomain(),
                                        data.dalratixSigmaId,
                                        geoLocationService.getLastPacket(),
                                        KycVariant.MULTI_PAGE
                                    )
                                    when (result) {
                                        is DataResult.Error -> {
                                            // Confirm is re-enabled before the failure event is
                                            // emitted, so the state is already restored when the
                                            // event reaches its receiver.
                                            updateStateWithInput(ConfirmReEnabled)
                                            val errorData = result.errorData
                                            val reviewError = errorData.toKycReviewEvent()
                                            when (reviewError) {
                                                // These outcomes end the current attempt, so the
                                                // cached KYC data is cleared. The branches below
                                                // leave the cache as it is.
                                                KYCReviewAction.KycReviewEvent.Failure.Rejected,
                                                KYCReviewAction.KycReviewEvent.Failure.StateExcluded,
                                                KYCReviewAction.KycReviewEvent.Failure.ManualReview,
                                                KYCReviewAction.KycReviewEvent.Failure.DocumentScan,
                                                is KYCReviewAction.KycReviewEvent.Failure.DuplicateAccount -> {
                                                    domainActions.clearCurrentKycCacheData()
                                                }

                                                // No extra work for these outcomes. They are listed
                                                // so the when stays exhaustive and every mapped
                                                // failure is handled explicitly.
                                                KYCReviewAction.KycReviewEvent.Failure.DuplicateCellphone,
                                                KYCReviewAction.KycReviewEvent.Failure.Exception,
                                                KYCReviewAction.KycReviewEvent.Failure.Unknown,
                                                KYCReviewAction.KycReviewEvent.Failure.Resubmit -> {}
                                            }
                                            emitAction(reviewError)
                                            // Only the first raw response value, if one exists,
                                            // updates the registration status. A null response or
                                            // an empty list skips the update.
                                            errorData?.response?.rawResponseValues?.firstOrNull()?.let {
                                                authDomainActions.updateRegistrationStatusWithKycError(
                                                    it
                                                )
                                            }
                                        }

                                        is DataResult.Success -> {
                                            // Runs only after a successful confirmation, whenever
                                            // the flag is on. A failure here does not turn the
                                            // completed confirmation into a failure.
                                            if (featureConfigDomainActions.configurations.acceptTNCsKYCEnabled) {
                                                try {
                                                    domainActions.acceptTerms()
                                                } catch (e: Exception) {
                                                }
                                            }
                                            // After success the cached entries are cleared,
                                            // whether or not accepting the terms succeeded.
                                            domainActions.clearCurrentKycCacheData()
                                            // The offer is claimed only if an authenticated user
                                            // exists once registrationSuccess has returned. With
                                            // no user, the claim is skipped.
                                            authDomainActions.registrationSuccess().also {
                                                authDomainActions.authenticatedUser?.let {
                                                    xSellDomainActions.claimXSellOffer(it.accountId)
                                                }
                                            }
                                            // The prompts flag picks the success event: Close when
                                            // post-registration prompts are enabled,
                                            // NavigateToVerified otherwise.
                                            if (featureConfigDomainActions.configurations.postRegistrationPromptsConfig.enabled) {
                                                emitAction(KYCReviewAction.KycReviewEvent.Success.Close)
                                            } else {
                                                emitAction(KYCReviewAction.KycReviewEvent.Success.NavigateToVerified)
                                            }
                                            // Switching to Loading after the event means later
                                            // input actions and OnClose find no Loaded state and
                                            // do nothing.
                                            localViewStateFlow.value = ViewState.Loading()
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Covers any exception from tracking, confirming or the
                                    // follow-up calls.
                                    updateStateWithInput(ConfirmReEnabled)
                                    // Any exception re-enables confirm and reports the generic
                                    // Exception failure. Unlike some error results, it leaves the
                                    // cached data untouched.
                                    emitAction(KYCReviewAction.KycReviewEvent.Failure.Exception)
                                }

                            }
                        }
                    }
                }
            }

            is TrackContactSupportClick -> analyticsActions.track(
                AnalyticEvents.KYC.ContactSupport.create("chat", "multi_page")
            )
            is OnClose -> {
                // Closing saves whatever the fields currently hold as domain data. If the state is
                // not Loaded or has no viewData, nothing is cached.
                val viewData =
                    (localViewStateFlow.value as? ViewState.Loaded)?.viewData
                viewData?.let {
                    domainActions.cacheKycDomainData(it.toDomain())
                }
            }
        }
    }

    /**
     * A thin wrapper that builds SSNData from the raw field text.
     */
    private fun ssnData(ssn: String): SSNData = SSNData(ssn)

    /**
     * Each value is looked up by field id, and the first matching entry wins. A missing field
     * becomes an empty string, except the SSN, which falls back to SSNData().
     */
    private fun KYCReviewPageViewData.toDomain() = KycDomainData(
        firstName = this.fields.find { it.id == KYCFields.FIRST_NAME.id }?.value ?: "",
        lastName = this.fields.find { it.id == KYCFields.LAST_NAME.id }?.value ?: "",
        dateOfBirth = this.fields.find {
            // Slashes are stripped from the date of birth, so a value shaped like "MM/DD/YYYY" is
            // sent as "MMDDYYYY". A value without slashes passes through unchanged.
            it.id == KYCFields.DOB.id
        }?.value?.replace(
            "/",
            ""
        ) ?: "",
        phoneNumber = this.fields.find {
            it.id == KYCFields.PHONE_NUMBER.id
        }?.value ?: "",
        address = KycAddressData(
            line1 = this.fields.find {
                it.id == KYCFields.ADDRESS_LINE_1.id
            }?.value ?: "",
            line2 = this.fields.find {
                it.id == KYCFields.ADDRESS_LINE_2.id
            }?.value ?: "",
            city = this.fields.find {
                it.id == KYCFields.CITY.id
            }?.value ?: "",
            state = this.fields.find {
                it.id == KYCFields.STATE.id
            }?.value ?: "",
            zipCode = this.fields.find {
                it.id == KYCFields.ZIP_CODE.id
            }?.value ?: ""
        ),
        ssn = this.fields.find {
            // Only the last-four SSN field feeds ssn. If it is absent, the default SSNData() is
            // used instead of an empty-string value.
            it.id == KYCFields.SSN_LAST_FOUR.id
        }?.value?.let {
            ssnData(it)
        } ?: SSNData(),
    )

    /**
     * Maps a domain error, or its absence, to the failure event the screen understands. The
     * receiver is nullable so that an error result without error data still yields an event.
     */
    private fun KycResult.Error?.toKycReviewEvent(): KYCReviewAction.KycReviewEvent.Failure {
        return when (this) {
            is KycResult.Error.DuplicateAccount -> {
                // DuplicateAccount is the only case that carries data, the masked email, into its
                // event.
                KYCReviewAction.KycReviewEvent.Failure.DuplicateAccount(emailMasked = emailMasked)
            }

            KycResult.Error.DocumentScan -> KYCReviewAction.KycReviewEvent.Failure.DocumentScan
            KycResult.Error.DuplicateCellphone -> KYCReviewAction.KycReviewEvent.Failure.DuplicateCellphone
            KycResult.Error.ManualReview -> KYCReviewAction.KycReviewEvent.Failure.ManualReview
            KycResult.Error.Rejected -> KYCReviewAction.KycReviewEvent.Failure.Rejected
            KycResult.Error.StateExcluded -> KYCReviewAction.KycReviewEvent.Failure.StateExcluded
            KycResult.Error.Resubmit -> KYCReviewAction.KycReviewEvent.Failure.Resubmit
            KycResult.Error.Unknown -> KYCReviewAction.KycReviewEvent.Failure.Unknown
            // A missing error is treated the same as an explicit Unknown error.
            null -> KYCReviewAction.KycReviewEvent.Failure.Unknown
        }
    }

    /**
     * Shared by the simple inputs and by the re-enable step after a failed or thrown submit. It
     * recomputes view data from whatever state is current when it runs, not from the click-time
     * snapshot.
     */
    private fun updateStateWithInput(action: KYCReviewInputAction) {
        (localViewStateFlow.value as? ViewState.Loaded)?.let { viewState ->
            val viewData = viewState.viewData
            viewData?.let { data ->
                val newState = viewDataProvider.update(data, action)
                // The new view data replaces the flow value as a Loaded state, and collectors then
                // receive it.
                localViewStateFlow.value = newState.toLoadedViewState()
            }
        }
    }
}
