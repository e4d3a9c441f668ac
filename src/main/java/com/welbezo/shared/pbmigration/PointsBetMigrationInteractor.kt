/*
 * Builds the PointsBet migration screen's view state and hands user input to a handler. A single
 * MutableStateFlow holds the state. When the published flow starts, the migrated data is fetched
 * and mapped by the provider into a loaded state. If the fetch fails, a Close action is emitted
 * instead. Each handler built by the handler getter receives the same flow, so its button changes
 * appear in the same published state.
 */
package com.welbezo.shared.pbmigration

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pbmigration.provider.PointsBetMigrationScreenViewProvider
import com.welbezo.shared.pointsbetmigration.domain.actions.PointsBetMigrationDomainActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * The base class is given PointsBetMigrationScreenAction.None as its starting action.
 */
class PointsBetMigrationInteractor(
    internal val provider: PointsBetMigrationScreenViewProvider,
    private val actions: PointsBetMigrationDomainActions
) : ActionsScreenDataCoreInteractor<
        PointsBetMigrationScreenData,
        PointsBetMigrationScreenAction,
        PointsBetMigrationInputScreenAction
        >(PointsBetMigrationScreenAction.None) {
    // The only writable copy of the screen state. The onStart block below and the handler both
    // write to it.
    internal val _localViewStateFlow: MutableStateFlow<ViewState<PointsBetMigrationScreenData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()

    // A new handler is created on every access
    override val handler: InteractorActionHandler<PointsBetMigrationScreenAction, PointsBetMigrationInputScreenAction>
        get() = PointsBetMigrationScreenInteractorHandler(
            scope = coreViewModelScope,
            consumer = consumerDelegate,
            actions,
            viewStateFlow = _localViewStateFlow
        )

    // The onStart block runs before the flow's values are passed on. It replaces the initial state
    // with the loaded data, so callers see ViewState.Loading until the fetch ends.
    override val screenViewData: CorePublisher<ViewState<PointsBetMigrationScreenData, Unit>> = _localViewStateFlow.onStart {
        actions.getMigratedPointsBetData().onSuccess { model ->
            _localViewStateFlow.value = provider(model).toLoadedViewState()
        }.onFailure {
            // On failure no loaded state is written. The screen is told to close through a newly
            // created handler.
            handler.emitAction(PointsBetMigrationScreenAction.Close)
        }
    }.toCorePublisher(
        coroutineScope = coreViewModelScope,
        initial = ViewState.Loading()
    )

    companion object : ActionsCoreInteractorProvider<PointsBetMigrationInteractor, PointsBetMigrationInputScreenAction>(
        PointsBetMigrationInteractor::class
    )
}
