/*
 * Drives a single-page KYC form by turning each user input into view-state updates, analytics
 * events, address lookups, cache writes or outgoing actions. Every state change reads the current
 * value of localViewStateFlow and writes a new one computed by viewDataProvider, passing along the
 * accumulated focusedFields. Typing in an address line starts an autocomplete job that writes
 * search results into the view. Picking a result runs a lookup that merges the address into
 * localKycData and caches it. Confirming checks the submit button, marks the state, then launches
 * confirmKyc in scope, which maps the domain result to a success or failure action.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.googleplaces.domain.actions.GooglePlacesDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.toAnalyticsStr
import com.welbezo.shared.kyc.domain.model.toKYCField
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.kyc.model.toDomain
import com.welbezo.shared.kyc.provider.KYCBottomSheetViewDataProvider
import com.welbezo.shared.kyc.provider.KYCUnifiedViewDataProvider
import com.welbezo.shared.kyc.utils.launchAddressAutocompleteJob
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * localKycData is reassigned by ReplaceData, by address selection and by ClearKYCData.
 * localViewStateFlow is both read and written here, so callers observing it see every update made
 * by this handler.
 */
class DefaultKYCUnifiedActionHandler(
    override val consumer: (KYCUnifiedAction) -> Unit,
    private val domainActions: KycDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val xSellDomainActions: XSellPromotionDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    internal val googlePlacesDomainActions: GooglePlacesDomainActions,
    private val scope: CoroutineScope,
    val localViewStateFlow: MutableStateFlow<ViewState<KYCUnifiedViewData, Unit>>,
    var localKycData: KycDomainData,
    private val viewDataProvider: KYCUnifiedViewDataProvider,
    private val bottomSheetViewDataProvider: KYCBottomSheetViewDataProvider,
    private val geoLocationRepository: GeoStateLocationRepository,
    private val analyticsActions: AnalyticsActions,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler
) : KYCUnifiedActionHandler {

    /**
     * Shared by address search and address selection: starting either one cancels whichever is
     * still running. A stale autocomplete response therefore cannot overwrite a chosen address,
     * and a new keystroke abandons a pending lookup.
     */
    private var addressJob: Job? = null
    /**
     * Debounce for caching while typing. Each text change cancels the previous timer, so three
     * keystrokes 0.5 s apart produce one cache write, 2 s after the last one.
     */
    private var textChangeCacheJob: Job? = null
    /**
     * Read once at construction, so a configuration change later in the session does not affect
     * this handler.
     */
    internal val dobSplitFieldsEnabled: Boolean = featureConfigDomainActions.configurations.kycSplitDobFieldsEnabled
    /**
     * Grows as fields gain focus or hold values and is handed to the view-data provider on every
     * update. Only ClearKYCData empties it.
     */
    private val focusedFields = mutableSetOf<KYCFields>()
    private var focusedField: String? = null

    /**
     * Dispatches every input type. Some branches only track or emit, while others rebuild the view
     * state through updateStateWithInput.
     */
    override fun handleAction(input: KYCUnifiedInputAction) {
        when (input) {
            is KYCUnifiedInputAction.TextChanged -> {
                // The view state takes the new text before the search starts, so the form reflects
                // the typed value even if the search is cancelled.
                updateStateWithInput(input)
                // Only the two address-line-1 ids trigger autocomplete. Other fields just update
                // state and restart the cache timer.
                if (listOf(KYCFields.ADDRESS_LINE_1_SINGLE.id, KYCFields.ADDRESS_LINE_1.id).contains(input.id)) {
                    performAddressSearch(input.text)
                }

                textChangeCacheJob?.cancel()
                textChangeCacheJob = scope.launch {
                    // In case the user never changes focus, cache after 2 seconds of inactivity on this focused field
                    delay(2.seconds)
                    cacheCurrentData(dobSplitFieldsEnabled)
                }
            }

            // Tracks a chat support request from the single page, then asks the consumer to
            // navigate.
            KYCUnifiedInputAction.ContactSupportClicked -> {
                analyticsActions.track(AnalyticEvents.KYC.ContactSupport.create(supportType = "chat", initiatedFrom = "single_page"))
                emitAction(KYCUnifiedAction.Navigate.CustomerSupport)
            }

            is KYCUnifiedInputAction.Steps.BackPressed -> {
                analyticsActions.track(
                    AnalyticEvents.Global.NavigateButtonTapped.create(
                        buttonType = "close",
                        initiatedFrom = "kyc_single_form",
                        gesture = if (input.isHardwareBack) "hardware_tap" else "tap"
                    )
                )
                // Back does not close the flow directly. It shows a bottom sheet, and leaving
                // happens only through FinishLaterClicked.
                val bottomSheetData = bottomSheetViewDataProvider.createUnifiedBottomSheet()
                emitAction(KYCUnifiedAction.BottomSheet.ShowBottomSheet(bottomSheetData))
            }

            is KYCUnifiedInputAction.Steps.FieldFocused -> {
                focusedField = input.id
                // An id that does not map to a KYCFields value is neither recorded nor tracked,
                // but the state update below still runs.
                input.id?.toKYCField()?.let {
                    focusedFields.add(it)
                    it.toAnalyticsStr()?.let { analyticValue ->
                        analyticsActions.track(AnalyticEvents.KYC.KycFieldFocused.create(analyticValue))
                    }
                }
                updateStateWithInput(input)
            }

            is KYCUnifiedInputAction.Steps.ReplaceData -> {
                // Local data is replaced before the provider sees the ReplaceData action, so the
                // two stay in step.
                localKycData = input.data
                updateStateWithInput(input)
            }

            KYCUnifiedInputAction.Steps.ClearKYCData -> {
                // Pending timers and lookups are cancelled first, so a delayed cache write or
                // address merge cannot restore data right after it is cleared. The view state
                // itself is not reset here.
                textChangeCacheJob?.cancel()
                addressJob?.cancel()
                focusedFields.clear()
                focusedField = null
                localKycData = KycDomainData()
                domainActions.clearAllKycCacheData()
            }

            KYCUnifiedInputAction.Steps.ManualAddressEntryClicked -> {
                analyticsActions.track(
                    AnalyticEvents.KYC.KycAddressEntryTapped.create(method = "manual")
                )
                updateStateWithInput(input)
            }

            is KYCUnifiedInputAction.Steps.SearchResultClicked -> {
                analyticsActions.track(
                    AnalyticEvents.KYC.KycAddressEntryTapped.create(method = "dropdown")
                )
                // Tracked as a dropdown entry. The address is then fetched asynchronously by id.
                onAddressSelected(input.id)
            }

            KYCUnifiedInputAction.BottomSheet.ContinueIdentityVerificationClicked -> {
                emitAction(KYCUnifiedAction.BottomSheet.CloseBottomSheet)
            }

            KYCUnifiedInputAction.BottomSheet.FinishLaterClicked -> {
                // Saves the current form before exit so the user can resume later.
                cacheCurrentData(dobSplitFieldsEnabled)
                domainActions.trackKycUnifiedExit()
                emitAction(KYCUnifiedAction.Navigate.CloseKYC)
            }

            // These inputs only need the provider to recompute the view.
            KYCUnifiedInputAction.Review.ConfirmReEnabled,
            is KYCUnifiedInputAction.Review.ToggleTermCheckbox,
            is KYCUnifiedInputAction.Review.SetDalratixSigmaId -> {
                updateStateWithInput(input)
            }

            is KYCUnifiedInputAction.Review.ConfirmClicked -> {
                confirmClicked()
            }

            is KYCUnifiedInputAction.Review.OnClose -> cacheCurrentData(dobSplitFieldsEnabled)

            is KYCUnifiedInputAction.LegacySteps -> { /* no-op */ }

            is KYCUnifiedInputAction.HyperLinkClicked -> {
                analyticsActions.track(
                    AnalyticEvents.KYC.HyperlinkTapped.create(
                        linkName = input.type.value,
                        initiatedFrom = "single_page"
                    )
                )
            }

            is KYCUnifiedInputAction.PromoClicked -> {
                // Promotion clicks are delegated entirely to the acquisition promo handler.
                acquisitionPromoActionHandler.handleAction(input.action)
            }
        }
    }

    // Save the current data to cache
    internal fun cacheCurrentData(dobSplitFieldsEnabled: Boolean) = localViewStateFlow.value.onLoadedViewState { currentViewState ->
        domainActions.cacheKycDomainData(currentViewState.toDomain(dobSplitFieldsEnabled))
    }

    /**
     * The isActive check stops taps on an inactive submit button from sending a request. The state
     * is updated with ConfirmClicked before the call launches, and ConfirmReEnabled is sent back
     * on every failure path.
     */
    private fun confirmClicked() {
        localViewStateFlow.value.onLoadedViewState { currentViewState ->
            if (currentViewState.submitButton.button.isActive) {
                updateStateWithInput(KYCUnifiedInputAction.Review.ConfirmClicked)
                scope.launch {
                    confirmKyc(currentViewState)
                }
            }
        }
    }

    /**
     * Submits the form's domain data along with the dalratix sigma id, the last geolocation packet
     * and the SINGLE_PAGE variant. Any exception thrown anywhere inside, including during the
     * success steps, ends in the catch below.
     */
    internal suspend fun confirmKyc(currentViewState: KYCUnifiedViewData) {
        try {
            analyticsActions.track(AnalyticEvents.KYC.KycSubmitted.create())
            val kycData = currentViewState.toDomain(dobSplitFieldsEnabled)
            val confirmResult = domainActions.confirmKYC(kycData, currentViewState.dalratixSigmaId, geoLocationRepository.lastPacket, KycVariant.SINGLE_PAGE)
            when (confirmResult) {
                is DataResult.Error -> {
                    updateStateWithInput(KYCUnifiedInputAction.Review.ConfirmReEnabled)
                    // A null errorData maps to Failure.Unknown through toKycReviewEvent.
                    val event = confirmResult.errorData.toKycReviewEvent()
                    // Some failures require discarding the cached KYC data before the failure
                    // action is emitted.
                    if (event.shouldClearKycData) {
                        domainActions.clearCurrentKycCacheData()
                    }
                    emitAction(event)
                    // Only the first raw response value, if any, is forwarded to the registration
                    // status.
                    confirmResult.errorData?.response?.rawResponseValues?.firstOrNull()?.also {
                        authDomainActions.updateRegistrationStatusWithKycError(it)
                    }
                }

                is DataResult.Success -> {
                    // Terms are accepted only after a successful confirmation, whenever the flag is
                    // on. A failure there does not turn the completed confirmation into a failure.
                    if (featureConfigDomainActions.configurations.acceptTNCsKYCEnabled) {
                        try {
                            domainActions.acceptTerms()
                        } catch (e: Exception) {
                        }
                    }
                    // The cache is cleared only after a successful confirmation, then registration
                    // is marked successful.
                    domainActions.clearCurrentKycCacheData()
                    authDomainActions.registrationSuccess()
                    // The cross-sell offer is claimed only when an authenticated user with an
                    // account id is present.
                    authDomainActions.authenticatedUser?.also {
                        xSellDomainActions.claimXSellOffer(it.accountId)
                    }
                    emitAction(KYCUnifiedAction.ReviewResult.Success(null))
                    // Once the state is Loading, the cast in performAddressSearch no longer
                    // matches, so late search results are dropped.
                    localViewStateFlow.value = ViewState.Loading()
                }
            }
        } catch (e: Exception) {
            // Re-enables confirm and reports the exception message, which may be null, as a
            // failure action.
            updateStateWithInput(KYCUnifiedInputAction.Review.ConfirmReEnabled)
            emitAction(KYCUnifiedAction.ReviewResult.Failure.Exception(e.message))
        }
    }

    /**
     * Looks up the place by id and merges its address into the form. A null lookup result leaves
     * everything unchanged.
     */
    private fun onAddressSelected(selectionId: String) {
        addressJob?.cancel()
        addressJob = scope.launch {
            // State is cut to two characters and zip to five, so "94105-1234" becomes "94105".
            googlePlacesDomainActions.getAddressForId(selectionId)?.let { addressData ->
                val addressData = KycAddressData(
                    line1 = addressData.addressLine1,
                    line2 = addressData.addressLine2,
                    city = addressData.city,
                    state = addressData.state.take(2),
                    zipCode = addressData.zipCode.take(5)
                )

                // Merge the selected address into the local KYC data, then replace the view state with it
                localViewStateFlow.value.onLoadedViewState { viewData ->
                    localKycData = viewData.toDomain(dobSplitFieldsEnabled).copy(address = addressData)
                }
                // The whole view is rebuilt from the merged data, and the result is cached at once
                // rather than waiting for the text timer.
                updateStateWithInput(KYCUnifiedInputAction.Steps.ReplaceData(localKycData))
                cacheCurrentData(dobSplitFieldsEnabled)
            }
        }
    }

    /**
     * The results callback applies only while the state is Loaded, replacing searchResults and
     * keeping every other field of the view data.
     */
    private fun performAddressSearch(searchText: String) {
        addressJob?.cancel()
        addressJob = launchAddressAutocompleteJob(
            scope = scope,
            input = searchText,
            actions = googlePlacesDomainActions,
        ) { results ->
            (localViewStateFlow.value as? ViewState.Loaded<KYCUnifiedViewData>)?.viewData?.let {
                localViewStateFlow.value = it.copy(searchResults = results).toLoadedViewState()
            }
        }
    }

    /**
     * Maps each domain error to the matching failure action. Both a null receiver and Unknown
     * become Failure.Unknown, and DuplicateAccount carries its masked email.
     */
    private fun KycResult.Error?.toKycReviewEvent(): KYCUnifiedAction.ReviewResult.Failure {
        return when (this) {
            KycResult.Error.Rejected -> KYCUnifiedAction.ReviewResult.Failure.Rejected
            KycResult.Error.ManualReview -> KYCUnifiedAction.ReviewResult.Failure.ManualReview
            KycResult.Error.Resubmit -> KYCUnifiedAction.ReviewResult.Failure.Resubmit
            is KycResult.Error.DuplicateAccount -> KYCUnifiedAction.ReviewResult.Failure.DuplicateAccount(emailMasked)
            KycResult.Error.DuplicateCellphone -> KYCUnifiedAction.ReviewResult.Failure.DuplicateCellphone
            KycResult.Error.StateExcluded -> KYCUnifiedAction.ReviewResult.Failure.StateExcluded
            KycResult.Error.DocumentScan -> KYCUnifiedAction.ReviewResult.Failure.DocumentScan
            KycResult.Error.Unknown -> KYCUnifiedAction.ReviewResult.Failure.Unknown
            null -> KYCUnifiedAction.ReviewResult.Failure.Unknown
        }
    }

    /**
     * Before the rebuild, every field with a non-blank value is added to focusedFields. Prefilled
     * or restored values are therefore treated like fields the user has visited, even if they
     * never received focus.
     */
    internal fun updateStateWithInput(action: KYCUnifiedInputAction) = localViewStateFlow.value.onLoadedViewState { currentViewState ->
        // Every field that already holds a value counts as focused
        currentViewState.sections.map { section ->
            section.fields.map { field ->
                if (field.value.isNotBlank()) {
                    field.id.toKYCField()?.let { focusedFields.add(it) }
                }
            }
        }

        // Title configuration is read on each call, so these updates use the current config,
        // unlike dobSplitFieldsEnabled.
        localViewStateFlow.value = viewDataProvider.update(
            currentViewState,
            action,
            focusedFields,
            featureConfigDomainActions.configurations.kycTitleConfigs.unifiedPageConfig,
            dobSplitFieldsEnabled
        ).toLoadedViewState()
    }

    /**
     * Rebuilds only the promotion parts of the current view through the provider.
     */
    override fun updatePromotions() {
        localViewStateFlow.value.onLoadedViewState {
            localViewStateFlow.value = viewDataProvider.updatePromotions(it).toLoadedViewState()
        }
    }
}
