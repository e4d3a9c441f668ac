/*
 * Turns timeout screen inputs into either TimeoutActions for the consumer or new states on
 * viewStateFlow. Checkbox and amount edits change the repository, then rebuild the whole loaded
 * state from the provider. A submission shows a confirmation sheet when the domain requires one;
 * otherwise it sets the timeout directly, which is the same path as acknowledging that sheet. That
 * path runs in a coroutine: success shows a logging-out view, logs analytics and marks the user
 * not authenticated, while failure rebuilds the provider state.
 */
package com.welbezo.shared.timeout

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus.NotAuthenticated
import com.welbezo.shared.commonui.components.Typography.H3
import com.welbezo.shared.commonui.components.Typography.P3
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.addPeriodToDate
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.getTimeoutBottomSheet
import com.welbezo.shared.timeout.TimeoutActions.CloseBottomSheet
import com.welbezo.shared.timeout.TimeoutActions.GoBack
import com.welbezo.shared.timeout.TimeoutActions.GoToLimitsHistory
import com.welbezo.shared.timeout.TimeoutActions.ShowBottomSheet
import com.welbezo.shared.timeout.TimeoutInputActions.AcknowledgementToggled
import com.welbezo.shared.timeout.TimeoutInputActions.BackPressed
import com.welbezo.shared.timeout.TimeoutInputActions.BottomSheetAcknowledged
import com.welbezo.shared.timeout.TimeoutInputActions.BottomSheetDismissed
import com.welbezo.shared.timeout.TimeoutInputActions.LimitsHistoryButtonPressed
import com.welbezo.shared.timeout.TimeoutInputActions.SetTimeout
import com.welbezo.shared.timeout.TimeoutInputActions.TimeoutValueChanged
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.timeout.provider.TimeoutScreenViewDataProvider
import com.welbezo.shared.timeout.repository.TimeoutRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod

internal class DefaultTimeoutActionHandler(
    override val consumer: (TimeoutActions) -> Unit,
    private val viewStateFlow: MutableStateFlow<ViewState<TimeoutScreenViewData, Unit>>,
    private val scope: CoroutineScope,
    private val actions: LimitsDomainActions,
    private val provider: TimeoutScreenViewDataProvider,
    private val repository: TimeoutRepository,
    private val authDomainActions: AuthenticationDomainActions,
    private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
) : TimeoutActionHandler {
    /**
     * Every branch but timeout submission finishes synchronously; setTimeout only launches work in
     * scope, so this returns before the timeout is stored.
     */
    override fun handleAction(input: TimeoutInputActions) {
        when (input) {
            BackPressed -> emitAction(GoBack)
            LimitsHistoryButtonPressed -> emitAction(GoToLimitsHistory)
            AcknowledgementToggled -> {
                // Flips rather than sets the flag, so two duplicate toggle events cancel each
                // other out.
                repository.checked = !repository.checked
                viewStateFlow.value = provider().toLoadedViewState()
            }
            is TimeoutValueChanged -> {
                // No range check happens here; the days count is judged only at SetTimeout and
                // later turned into a DatePeriod.
                repository.amount = input.input
                viewStateFlow.value = provider().toLoadedViewState()
            }
            BottomSheetAcknowledged -> {
                // Closes the sheet first, then takes the same path as a submission that needs no
                // confirmation.
                emitAction(CloseBottomSheet)
                setTimeout()
            }
            BottomSheetDismissed -> {
                // Dismissal only closes the sheet; no timeout is set and the repository is
                // untouched.
                emitAction(CloseBottomSheet)
            }
            SetTimeout -> {
                if (actions.isStateExclusionConfirmationRequired(repository.amount)) {
                    emitAction(ShowBottomSheet(getTimeoutBottomSheet(actions)))
                } else {
                    setTimeout()
                }
            }
        }
    }

    private fun setTimeout() {
        scope.launch {
            // Publishes provider(true) before the suspending domain call, so the screen changes
            // while the request is in flight.
            viewStateFlow.value = provider(true).toLoadedViewState()
            // An amount of 30 gives DatePeriod(days = 30); the same endDate is both sent and
            // displayed, so the shown date matches the request.
            val endDate = addPeriodToDate(period = DatePeriod(days = repository.amount))
            when (actions.setTimeout(LimitType.TIMEOUT, endDate)) {
                true -> {
                    // The %s placeholder is filled by plain replace with the DAY_MONTH_YEAR date,
                    // so no format call interprets other % sequences.
                    viewStateFlow.value = TimeoutScreenViewData.TimeoutLoggingOut(
                        title = "Logging out".asTextItemViewData(typography = H3),
                        subtitleHtml = "Your timeout is set to end on<br><b>%s</b>".replace(
                            "%s",
                            endDate.format(DateTimePatternFormat.DAY_MONTH_YEAR)
                        ),
                        footer = "If you or someone you know has a gambling problem and wants help, call 1-800-GAMBLER."
                            .asTextItemViewData(
                                typography = P3,
                                textColor = "#BFFFFFFF",
                            ),
                    ).toLoadedViewState()
                    limitsAnalyticDomainActions.timeoutSet(repository.amount.toString())
                    // Authentication status changes last, after the logging-out view is published
                    // and analytics are recorded.
                    authDomainActions.setAuthStatus(NotAuthenticated(LogoutCause.TIMEOUT))
                }
                false -> {
                    // On failure the screen is rebuilt with a second flag set, and the user stays
                    // authenticated.
                    viewStateFlow.value = provider(false, true).toLoadedViewState()
                }
            }
        }
    }
}
