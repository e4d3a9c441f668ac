/*
 * Handles input from the migration screen. Close and Continue take the same path. The button is
 * swapped for a loading one whose action is None, the acknowledgement starts in the given scope,
 * and Close is emitted at once. The isLoading flag drops repeat presses until that coroutine
 * finishes.
 */
package com.welbezo.shared.pbmigration

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pointsbetmigration.domain.actions.PointsBetMigrationDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PointsBetMigrationScreenInteractorHandler(
    private val scope: CoroutineScope,
    override val consumer: (PointsBetMigrationScreenAction) -> Unit,
    private val actions: PointsBetMigrationDomainActions,
    private val viewStateFlow: MutableStateFlow<ViewState<PointsBetMigrationScreenData, Unit>>
) : InteractorActionHandler<PointsBetMigrationScreenAction, PointsBetMigrationInputScreenAction> {
    /**
     * Set to true right away on the calling thread. It is cleared only inside the launched
     * coroutine, after acknowledgeMigration returns.
     */
    private var isLoading = false

    override fun handleAction(input: PointsBetMigrationInputScreenAction) {
        when (input) {
            PointsBetMigrationInputScreenAction.Close,
            PointsBetMigrationInputScreenAction.ContinueButtonPressed -> {
                // A second press during a pending acknowledgement returns here. This stops a
                // second acknowledgeMigration call and a duplicate Close.
                if (isLoading) return
                isLoading = true
                // Show the continue button in its loading state while the migration is acknowledged
                viewStateFlow.value.onLoadedViewState { viewData ->
                    viewStateFlow.value = viewData.copy(
                        button = ButtonTemplates().loading()
                            .withAction(
                                PointsBetMigrationInputScreenAction.None
                            )
                    ).toLoadedViewState()
                }
                // This is launched and not awaited, so the Close below is emitted before the
                // acknowledgement finishes.
                scope.launch {
                    actions.acknowledgeMigration()
                    isLoading = false
                }
                emitAction(PointsBetMigrationScreenAction.Close)
            }
            // None is the action given to the loading button, so pressing that button does
            // nothing.
            PointsBetMigrationInputScreenAction.None -> {}
        }
    }
}
