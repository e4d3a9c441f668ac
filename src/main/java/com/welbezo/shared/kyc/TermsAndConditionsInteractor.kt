/*
 * Builds the terms-and-conditions screen by combining the domain terms flow with locally held
 * ticked ids and a loading flag, and turns acceptance into screen events. checkedItems is shared
 * by the page view, the KYC checkbox publisher and toggleCheckbox, so one toggle updates both
 * views, and a successful acceptance clears it. submit raises loading, calls acceptTerms, then
 * posts DismissScreen or ShowError to termsEvents. observeTermsEvents resets that flow to NoAction
 * before handing it out, so a new observer does not receive an event left over from an earlier
 * submission.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.background
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.actions.TermsAndConditionsDomainData
import com.welbezo.shared.kyc.domain.actions.TermsCheckboxesDomainData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class TermsAndConditionsInteractor(
    private val domainActions: KycDomainActions,
) : ScreenDataCoreInteractor<TermsAndConditionsPageViewData, Unit, Unit>(), TermsAndConditionsInteractorContract {

    companion object : CoreInteractorProvider<TermsAndConditionsInteractor>(TermsAndConditionsInteractor::class) {
        /**
         * submit acts only when given this id; any other id is ignored.
         */
        private const val TERMS_CONDITIONS_BUTTON_ID = "t_c_button"
        private const val BUTTON_TITLE = "Accept Terms of use"
    }

    /**
     * Ticked ids in tick order; toggleCheckbox keeps them free of duplicates.
     */
    private val checkedItems = MutableStateFlow<List<String>>(emptyList())
    /**
     * True only while submit's acceptTerms call is running.
     */
    private val loading = MutableStateFlow(false)
    /**
     * Held as state, so the last event stays current until it is replaced or reset.
     */
    private val termsEvents: MutableStateFlow<TermsAndConditionsScreenEvents> =
        MutableStateFlow(TermsAndConditionsScreenEvents.NoAction)

    override val screenViewData: CorePublisher<ViewState<TermsAndConditionsPageViewData, Unit>> =
        flow {
            emitAll(
                combine(
                    domainActions.getTermsAndConditionsFlow(),
                    checkedItems,
                    loading,
                ) { data: TermsAndConditionsDomainData, checked: List<String>, isLoading: Boolean ->
                    val button = ButtonTemplates(TERMS_CONDITIONS_BUTTON_ID).run {
                        // Loading wins over tick state. With checkboxes a and b, ticks [b, a] give
                        // active and [a] gives inactive; with no checkboxes, containsAll of an
                        // empty list is true, so the button is active.
                        when {
                            isLoading -> loading()
                            checked.containsAll(data.termsData.checkboxes.map { it.id }) -> active(BUTTON_TITLE)
                            else -> inactive(BUTTON_TITLE)
                        }
                    }
                    TermsAndConditionsPageViewData(
                        data.title,
                        data.subtitle,
                        createCheckboxes(data.termsData, checked),
                        button,
                    ).toLoadedViewState()
                }
            )
        }.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    /**
     * Keeps the domain order; ticked ids that match no checkbox are ignored.
     */
    internal fun createCheckboxes(
        domainData: TermsCheckboxesDomainData,
        checked: List<String>,
    ): List<TermsAndConditionsViewData> {
        return domainData.checkboxes.map { checkboxItem ->
            TermsAndConditionsViewData(
                checkboxItem.id,
                checkboxItem.title,
                checked.contains(checkboxItem.id),
            )
        }
    }

    /**
     * On success it clears the ticks; an error is dropped, with no event or loading change.
     */
    override fun acceptLatestTerms() {
        background {
            when (domainActions.acceptTerms()) {
                is DataResult.Success -> checkedItems.value = emptyList()
                is DataResult.Error -> {}
            }
        }
    }

    /**
     * Snapshot with every box unticked, whatever checkedItems holds.
     */
    override fun getKycCheckboxes(): List<TermsAndConditionsViewData> =
        createCheckboxes(domainData = domainActions.currentRegionsCheckboxes(), emptyList())

    /**
     * Reads the current region's checkboxes once, then recomputes on each tick change; started
     * eagerly, it holds an empty list until the first combine.
     */
    override fun getKycCheckboxesState(): CorePublisher<List<TermsAndConditionsViewData>> =
        flow { emit(domainActions.currentRegionsCheckboxes()) }
            .combine(checkedItems) { data: TermsCheckboxesDomainData, checked: List<String> ->
                createCheckboxes(data, checked)
            }.stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            ).toCorePublisherWithState(coreViewModelScope)

    override fun observeTermsEvents(): CorePublisher<TermsAndConditionsScreenEvents> {
        termsEvents.value = TermsAndConditionsScreenEvents.NoAction
        return termsEvents.toCorePublisherWithState(coreViewModelScope)
    }

    override fun toggleCheckbox(id: String) {
        // Toggle example: [a] with id a gives [], and [] with id a gives [a].
        if (checkedItems.value.contains(id)) {
            checkedItems.value = checkedItems.value.filterNot { it == id }
        } else {
            checkedItems.value += id
        }
    }

    override fun submit(id: String) {
        when (id) {
            TERMS_CONDITIONS_BUTTON_ID -> {
                // Runs only if the scope carries a Job; otherwise nothing happens and loading
                // stays false.
                coreViewModelScope.coroutineContext[Job]?.let { job ->
                    backgroundWithJob(job) {
                        loading.value = true
                        when (val result = domainActions.acceptTerms()) {
                            is DataResult.Success -> {
                                // Loading is cleared before the event, so the button has left its
                                // loading state when DismissScreen arrives.
                                loading.value = false
                                termsEvents.value = TermsAndConditionsScreenEvents.DismissScreen
                                checkedItems.value = emptyList()
                            }
                            is DataResult.Error -> {
                                loading.value = false
                                // Fixed error copy with an OK button; ticks are kept so the user
                                // can retry.
                                termsEvents.value = TermsAndConditionsScreenEvents.ShowError(
                                    ModalViewData(title = "Error Submitting Terms",
                                        description = "An error occurred while accepting terms, please try again.",
                                        button = ButtonTemplates("1").active("OK"),
                                        topText = "Error Submitting Terms")
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
