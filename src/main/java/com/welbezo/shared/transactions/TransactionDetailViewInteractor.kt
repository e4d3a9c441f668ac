/*
 * Builds the state of a transaction detail screen from detail data staged in a shared transaction
 * state and publishes it through one state flow. initialize reads the staged detail and emits a
 * loaded state at once. For withdrawals it then fills in the steps, from a provider or, in mock
 * mode, from canned steps after a delay, and rebuilds the cancel button whenever a button-state
 * update arrives. The published flow records the last loaded data it delivers, and the show*Steps
 * methods build on that record. config sets flags that initialize reads and resets the state to
 * Loading.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState
import com.welbezo.shared.transactions.domain.data.source.usecase.DefaultCancelWithdrawalButtonUpdates
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.TransactionDetailAction
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactions.model.mock.completedWithdrawSteps
import com.welbezo.shared.transactions.model.mock.failedWithdrawSteps
import com.welbezo.shared.transactions.model.mock.pendingWithdrawSteps
import com.welbezo.shared.transactions.providers.CancelWithdrawButtonProvider
import com.welbezo.shared.transactions.providers.GetWithdrawStepsViewStateDataProvider
import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransactionDetailViewInteractor(
    private val transactionState: TransactionState,
    private val getWithdrawStepsViewStateDataProvider: GetWithdrawStepsViewStateDataProvider,
    private val transactionsDomainActions: TransactionsDomainActions,
    private val cancelWithdrawButtonProvider: CancelWithdrawButtonProvider,
) : ActionsScreenDataCoreInteractor<DetailedTransactionViewData, TransactionDetailAction, TransactionDetailActionInput>(
    TransactionDetailAction.None,
) {

    companion object : CoreInteractorProvider<TransactionDetailViewInteractor>(TransactionDetailViewInteractor::class)

    /**
     * One instance is passed to the handler and also listened to in initialize, so both work on
     * the same stream of button states.
     */
    private val buttonUpdates = DefaultCancelWithdrawalButtonUpdates()
    override val handler: TransactionDetailActionHandler = DefaultTransactionDetailActionHandler(
        consumerDelegate,
        transactionsDomainActions,
        coreViewModelScope,
        buttonUpdates,
    )
    /**
     * Set only while detailedTransaction is being collected, so it stays null until a subscriber
     * has received a Loaded value. Until then the mock branch and the show*Steps methods do
     * nothing.
     */
    private var lastEmittedData: DetailedTransactionViewData? = null
    /**
     * Both jobs are kept so that a repeated initialize cancels the work of the one before it.
     */
    private var fetchTransactionJob: Job? = null
    private var loadStepsJob: Job? = null
    private var forceError = false
    private var useMocks = false

    /**
     * The single source of truth. Every method writes here, and the published flow reads from it.
     */
    internal val stateFlow =
        MutableStateFlow<ViewState<DetailedTransactionViewData, Unit>>(ViewState.Loading())

    override val screenViewData: CorePublisher<ViewState<DetailedTransactionViewData, Unit>> = detailedTransaction

    /**
     * Does nothing unless the state is already Loaded. When the provider returns, it merges the
     * steps into whatever Loaded data exists then and leaves any other state, such as Loading
     * after a config call, unchanged.
     */
    private fun loadSteps() {
        stateFlow.value.onLoadedViewState { viewData ->
            loadStepsJob = coreViewModelScope.launch {
                val withdrawStepViewState =
                    getWithdrawStepsViewStateDataProvider(viewData.detailViewData.externalId)
                stateFlow.update { current ->
                    (current as? ViewState.Loaded)?.viewData?.copy(
                        stepsViewState = withdrawStepViewState,
                    )?.toLoadedViewState() ?: current
                }
            }
        }
    }

    suspend fun initialize() {
        fetchTransactionJob?.cancel()
        loadStepsJob?.cancel()
        fetchTransactionJob = coreViewModelScope.launch {
            // The error flag is checked inside the job, so a config call made after launch but
            // before the job runs still counts.
            if (forceError) {
                stateFlow.value = ViewState.Error(Unit)
                return@launch
            }

            // Any other staged type falls to else and leaves the state as it was, for example
            // Loading after config.
            when (val stagedData = transactionState.stagedDetailData) {
                is StagedTransactionDetailData.SimpleTransaction -> {
                    stateFlow.value = DetailedTransactionViewData(stagedData.detail).toLoadedViewState()
                }
                is StagedTransactionDetailData.WithdrawTransaction -> {
                    val data = stagedData.detail
                    // Steps start Empty and are replaced later by loadSteps or by the mock branch.
                    val steps = ViewState.Empty
                    val button = if (data.showCancelButton) {
                        cancelWithdrawButtonProvider.invoke(
                            externalId = data.externalId,
                            gateway = data.gateway ?: "",
                            cancelWithdrawButtonState = CancelWithdrawalButtonState.Cancel,
                        )
                    } else {
                        null
                    }
                    stateFlow.value = DetailedTransactionViewData(
                        detailViewData = data,
                        stepsViewState = steps,
                        buttonWithAction = button,
                    ).toLoadedViewState()

                    if (!useMocks) {
                        // Runs after the Loaded value above has been set, so loadSteps finds
                        // loaded data and has an externalId to work with.
                        loadSteps()
                    } else {
                        delay(4000)
                        // Reads the last collected data, not stateFlow. With no collector the
                        // canned completed steps are never shown.
                        val nonNullLastEmitted = lastEmittedData
                        if (nonNullLastEmitted != null) {
                            stateFlow.value = nonNullLastEmitted.copy(
                                stepsViewState = completedWithdrawSteps.toLoadedViewState(),
                            ).toLoadedViewState()
                        }
                    }

                    if (stagedData.detail.showCancelButton) {
                        // collectLatest suspends this job for as long as updates arrive.
                        // fetchTransactionJob therefore stays active until the next initialize
                        // cancels it.
                        buttonUpdates.listenForButtonStateUpdate().collectLatest {
                            val stateValue = stateFlow.value
                            // Uses a snapshot taken when the update arrives. If the state is not
                            // Loaded at that moment, this button update is dropped.
                            stateValue.onLoadedViewState { viewData ->
                                // retry until the new button state is written without a concurrent overwrite
                                do {
                                    val current = stateFlow.value
                                    // Falls back to the snapshot data if the state stopped being
                                    // Loaded between the snapshot and this read.
                                    val new = ((current as? ViewState.Loaded)?.viewData ?: viewData).copy(
                                        buttonWithAction = cancelWithdrawButtonProvider.invoke(
                                            externalId = viewData.detailViewData.externalId,
                                            gateway = viewData.detailViewData.gateway ?: "",
                                            cancelWithdrawButtonState = it,
                                        ),
                                    ).toLoadedViewState()
                                } while (!stateFlow.compareAndSet(current, new))
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Works only while the state is Loaded, because loadSteps needs the externalId from the loaded
     * data.
     */
    suspend fun retryLoadingSteps() {
        loadSteps()
    }

    /**
     * Each read builds a new publisher over stateFlow that starts at Loading. Every value it
     * delivers updates lastEmittedData as a side effect.
     */
    val detailedTransaction: CorePublisher<ViewState<DetailedTransactionViewData, Unit>>
        get() = stateFlow
            .onEach {
                (it as? ViewState.Loaded)?.viewData?.let { viewData ->
                    lastEmittedData = viewData
                }
            }.toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
            )

    /**
     * The new flags take effect on the next initialize. The button stream is reset to Cancel and
     * the screen goes back to Loading.
     */
    fun config(forceError: Boolean, useMocks: Boolean) {
        this.forceError = forceError
        this.useMocks = useMocks
        buttonUpdates.update(CancelWithdrawalButtonState.Cancel)
        stateFlow.value = ViewState.Loading()
    }

    fun showFailedSteps() {
        // Swaps in the canned failed steps on top of the last observed data. Does nothing if no
        // loaded value has been collected yet.
        lastEmittedData?.let {
            stateFlow.value = it.copy(
                stepsViewState = failedWithdrawSteps.toLoadedViewState(),
            ).toLoadedViewState()
        }
    }

    fun showPendingSteps() {
        // Same as showFailedSteps, but with the canned pending steps.
        lastEmittedData?.let {
            stateFlow.value = it.copy(
                stepsViewState = pendingWithdrawSteps.toLoadedViewState(),
            ).toLoadedViewState()
        }
    }
}
