/*
 * Turns edit reality-check input actions into callbacks. An interval change goes straight to
 * updateInterval, while applying an update saves the interval through the domain actions in a
 * launched coroutine and reports loading state plus a Success or Error event to the caller. The
 * handler keeps no mutable state of its own, so every result leaves only through the constructor's
 * callbacks.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultEditRealityCheckActionHandler internal constructor(
    private val domainActions: RealityCheckDomainActions,
    private val coroutineScope: CoroutineScope,
    override val consumer: (EditRealityCheckAction) -> Unit,
    val updateInterval: (Int) -> Unit,
    val updateProviderEvents: (EditRealityActionHandlerProviderEvents) -> Unit,
    val isLoadingUpdate: (Boolean) -> Unit
) : EditRealityCheckActionHandler {

    override fun handleAction(input: EditRealityCheckInputAction) {
        when(input) {
            is EditRealityCheckInputAction.ChangeRealityCheckInterval -> {
                updateInterval(input.intervalSelection)
            }

            is EditRealityCheckInputAction.ApplyIntervalUpdate -> {
                // Loading is raised before the launch, so the caller sees it even before the
                // coroutine starts.
                isLoadingUpdate(true)
                coroutineScope.launch {
                    domainActions.setRealityCheckInterval(input.intervalSelection)
                        .onFailure {
                            updateProviderEvents(
                                EditRealityActionHandlerProviderEvents.Error
                            )
                        }
                        .onSuccess {
                            domainActions.setRealityCheckInterval(interval = input.intervalSelection)
                            updateProviderEvents(
                                EditRealityActionHandlerProviderEvents.Success(input.intervalSelection)
                            )
                        }
                    // This runs after either branch, inside the coroutine, so loading clears only
                    // once the save has finished.
                    isLoadingUpdate(false)
                }
            }

            // NoAction is ignored.
            EditRealityCheckInputAction.NoAction -> Unit
        }
    }
}
