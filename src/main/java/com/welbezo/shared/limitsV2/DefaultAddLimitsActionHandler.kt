package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limitsV2.AddLimitsActions.Close
import com.welbezo.shared.limitsV2.AddLimitsInputActions.BackPressed
import com.welbezo.shared.limitsV2.AddLimitsInputActions.ClosePressed
import com.welbezo.shared.limitsV2.AddLimitsInputActions.InputUpdated
import com.welbezo.shared.limitsV2.AddLimitsInputActions.LimitTypeSelected
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.provider.AddLimitsScreenViewDataProvider
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

//region Action Handler

/**
 * Default implementation of [AddLimitsActionHandler].
 *
 * This implementation coordinates domain operations for adding or updating limits and
 * delegates analytics tracking to [limitsAnalyticDomainActions]. Analytics events are
 * recorded only after domain operations complete successfully.
 *
 * The handler updates the view state and emits events when actions are performed.
 *
 * @property consumer The consumer function that receives view actions
 * @property viewStateFlow The mutable state flow for updating view state
 * @property scope The coroutine scope for launching coroutines
 * @property actions The limits domain actions interface for performing limit operations
 * @property provider The provider for creating view data instances
 * @property repository The repository for managing limits state
 * @property limitsAnalyticDomainActions The analytics actions interface for limit tracking events
 *
 * @see AddLimitsActionHandler
 * @see AddLimitsActions
 * @see AddLimitsInputActions
 * @see AddLimitsScreenViewDataProvider
 * @see AddLimitsRepository
 * @see LimitsDomainActions
 * @see LimitsAnalyticDomainActions
 */
class DefaultAddLimitsActionHandler(
    override val consumer: (AddLimitsActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<AddLimitsScreenViewData, Unit>>,
    private val scope: CoroutineScope,
    val actions: LimitsDomainActions,
    val provider: AddLimitsScreenViewDataProvider,
    private val repository: AddLimitsRepository,
    val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
) : AddLimitsActionHandler {
    /**
     * Handles view actions and updates the view state accordingly.
     *
     * This function processes different view actions by:
     * - Updating the view state based on the action type
     * - Emitting actions when necessary
     *
     * @param input The view actions to handle
     *
     * @see AddLimitsInputActions
     * @see AddLimitsActions
     */
    override fun handleAction(input: AddLimitsInputActions) {
        when (input) {
            BackPressed -> {
                // Leaving edit mode keeps the stored amount, and when the provider returns null
                // the view state stays unchanged.
                repository.editing = false
                provider()?.let {
                    viewStateFlow.value = it.toLoadedViewState()
                }
            }
            ClosePressed -> {
                emitAction(AddLimitsActions.Close)
            }
            is InputUpdated -> {
                // The raw text is stored as typed and only converted or sanitized when AddLimit
                // runs.
                repository.amount = input.input
                provider()?.let {
                    viewStateFlow.value = it.toLoadedViewState()
                }
            }
            is LimitTypeSelected -> {
                // An unrecognized type name returns early, so the working type, editing flag and
                // view state all stay as they were.
                actions.workingLimitType = LimitType.entries.firstOrNull { it.name == input.type } ?: return
                repository.editing = true
                provider()?.let {
                    viewStateFlow.value = it.toLoadedViewState()
                }
            }
            AddLimitsInputActions.AddLimit -> {
                // The type is read once here so that the analytics value below is converted back
                // with the same super type the amount was built for.
                val limitType = actions.workingLimitType
                // USAGE limits are entered in minutes and sent in seconds, so the minute value is multiplied by 60.
                val amount = when (actions.workingLimitType.superType) {
                    // Empty or non-numeric input counts as 0 minutes, so "15" is sent as "900" and
                    // "abc" as "0".
                    LimitSuperType.USAGE -> (repository.amount.toIntOrNull() ?: 0).times(60).toString()
                    else -> repository.amount.sanitizedAmount
                }
                scope.launch {
                    // The view is rebuilt with the refreshing flag before the request starts, so
                    // it shows progress while the limit is being set.
                    provider(true)?.let {
                        viewStateFlow.value = it.toLoadedViewState()
                    }
                    actions.setLimit(amount).onSuccess {
                        // The screen closes before the analytics calls run, so they are recorded
                        // only for a successful set.
                        emitAction(Close)

                        val limitValue = when (limitType.superType) {
                            // This turns seconds back into minutes for analytics, so "900" is
                            // reported as "15".
                            LimitSuperType.USAGE -> amount.toIntOrNull()?.div(60).toString().ifNullOrBlankThen("0")
                            else -> amount
                        }

                        limitsAnalyticDomainActions.limitSetCompleted(actions.workingLimitType.subType, "0", limitValue)
                        limitsAnalyticDomainActions.responsibleGamingCompleted()
                    }
                    .onFailure {
                        provider(showError = true)?.let {
                            viewStateFlow.value = it.toLoadedViewState()
                        }
                    }
                }
            }
        }
    }
}
//endregion
