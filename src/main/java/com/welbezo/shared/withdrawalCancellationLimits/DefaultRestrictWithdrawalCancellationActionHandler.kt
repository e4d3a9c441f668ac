/*
 * Drives the restrict-withdrawal-cancellation screen. On construction it refreshes limits in the
 * given scope, finds the withdrawal-cancellation limit and publishes a loaded view state built by
 * the provider. Screen inputs arrive through handleAction. Navigation inputs go straight to the
 * consumer, while the toggle opens a confirmation bottom sheet whose confirm button sets, confirms
 * or deletes the limit through LimitsDomainActions. The private toggleState and cached limit are
 * shared by the init coroutine, the toggle check, the sheet wording and the confirm flow, so their
 * values decide which branch runs. Each successful domain call rewrites viewStateFlow, and a
 * failed one leaves it as it was.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToDateWithTime
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.isReadyToConfirm
import com.welbezo.shared.limits.model.getExpandedRangeString
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.shared.withdrawalCancellationLimits.provider.WithdrawalCancellationViewDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

class DefaultRestrictWithdrawalCancellationActionHandler(
    override var consumer: (RestrictWithdrawalCancellationScreenActions) -> Unit = { },
    private val viewStateFlow: MutableStateFlow<ViewState<RestrictWithdrawalCancellationViewData, Unit>>,
    private val scope: CoroutineScope,
    private val provider: WithdrawalCancellationViewDataProvider,
    private val limitsDomainActions: LimitsDomainActions
) : RestrictWithdrawalCancellationActionHandler {

    // True while a withdrawal-cancellation limit exists, meaning the restriction is on. It is set
    // in init and flipped only after a successful set or confirm call.
    private var toggleState = false
    // Cached limit used for the confirmation timing, the sheet wording and the choice of domain
    // call. Null means no restriction is cached.
    private var withdrawalCancellationLimit: Limit? = null

    init {
        // Runs asynchronously, so inputs handled before this coroutine finishes still see
        // toggleState false and no cached limit.
        scope.launch {
            limitsDomainActions.refreshLimits()
            limitsDomainActions.workingLimitType = LimitType.WITHDRAWAL_CANCELLATION

            withdrawalCancellationLimit =
                limitsDomainActions.currentLimits.firstOrNull { limit ->
                    limit.type == LimitType.WITHDRAWAL_CANCELLATION
                }

            // Any matching limit, pending or not, counts as the restriction being on.
            toggleState = withdrawalCancellationLimit != null

            // A missing confirmation date becomes an empty string and a missing pending flag
            // becomes false.
            viewStateFlow.value = provider.invoke(
                toggleState,
                withdrawalCancellationLimit?.confirmationDate?.formatToDateWithTime() ?: "",
                withdrawalCancellationLimit?.hasPending ?: false,
            ).toLoadedViewState()
        }
    }

    override fun handleAction(input: RestrictWithdrawalCancellationScreenInputActions) {
        when (input) {
            is RestrictWithdrawalCancellationScreenInputActions.BackPressed -> {
                emitAction(RestrictWithdrawalCancellationScreenActions.GoBack)
            }

            is RestrictWithdrawalCancellationScreenInputActions.RestrictButtonToggled -> {
                // No limit, or a limit without a confirmation date, counts as passed. For example,
                // with the restriction on and confirmationDate tomorrow, this is false and the
                // toggle press is ignored.
                val confirmationDatePassed = withdrawalCancellationLimit?.confirmationDate?.let {
                    Clock.System.now() >= it
                } ?: true
                val cancelPressedBeforeConfirmationDate = toggleState && !confirmationDatePassed
                // Turning the restriction on always opens the sheet. Turning it off opens it only
                // once the confirmation date has been reached.
                if (!cancelPressedBeforeConfirmationDate) {
                    emitAction(
                        RestrictWithdrawalCancellationScreenActions.ShowBottomSheet(
                            getBottomSheetViewData()
                        )
                    )
                }
            }

            is RestrictWithdrawalCancellationScreenInputActions.BottomSheetCancelPressed -> {
                emitAction(RestrictWithdrawalCancellationScreenActions.CloseBottomSheet)
            }

            is RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed -> {
                // Taken at the press and reused both for the ready check and as the value of a
                // newly set limit.
                val now = Clock.System.now()

                scope.launch {
                    // toggleState picks the direction: true means turning the restriction off,
                    // false means turning it on.
                    if (toggleState) {
                        withdrawalCancellationLimit?.let { limit ->
                            when {
                                // When the limit is ready to confirm, confirming the update turns
                                // the restriction off, and the view is rebuilt from toggleState
                                // alone, without a date or pending flag.
                                limit.isReadyToConfirm(now) -> {
                                    val result =
                                        limitsDomainActions.confirmLimitUpdate(
                                            limit.type,
                                            true
                                        )

                                    if (result is DataResult.Success) {
                                        // Flipped only on success, so a failed confirm leaves the
                                        // switch on.
                                        toggleState = !toggleState

                                        viewStateFlow.value =
                                            provider.invoke(toggleState)
                                                .toLoadedViewState()
                                    }
                                }

                                else -> {
                                    // Not yet ready to confirm: the limit is deleted, then limits
                                    // are reloaded and the cache is replaced from the fresh list,
                                    // while toggleState is left unchanged.
                                    val result =
                                        limitsDomainActions.deleteLimit(
                                            limit.type
                                        )

                                    if (result is DataResult.Success) {
                                        limitsDomainActions.refreshLimits()
                                        withdrawalCancellationLimit =
                                            limitsDomainActions.currentLimits.firstOrNull {
                                                it.type == LimitType.WITHDRAWAL_CANCELLATION
                                            }

                                        viewStateFlow.value =
                                            provider.invoke(
                                                toggleState,
                                                withdrawalCancellationLimit?.confirmationDate?.formatToDateWithTime()
                                                    ?: "",
                                                withdrawalCancellationLimit?.hasPending ?: false
                                            )
                                                .toLoadedViewState()
                                    }
                                }
                            }
                        }
                    } else {
                        // The press time in epoch milliseconds, as a string, is passed as the
                        // limit value.
                        val result =
                            limitsDomainActions.setLimit(now.toEpochMilliseconds().toString())

                        if (result is DataResult.Success) {
                            limitsDomainActions.refreshLimits()

                            toggleState = !toggleState

                            // The cache takes the limit returned by setLimit rather than
                            // re-reading currentLimits after the refresh.
                            withdrawalCancellationLimit = result.data

                            viewStateFlow.value =
                                provider.invoke(
                                    toggleState,
                                    result.data?.confirmationDate?.formatToDateWithTime() ?: ""
                                )
                                    .toLoadedViewState()
                        }
                    }
                    // Reached after every branch, whether or not the domain call succeeded and
                    // even when no limit was cached, so the sheet closes once the work ends.
                    emitAction(RestrictWithdrawalCancellationScreenActions.CloseBottomSheet)
                }
            }

            is RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked -> {
                emitAction(
                    RestrictWithdrawalCancellationScreenActions.NavigateToLimitsHistory
                )
            }
        }
    }

    // Builds the confirmation sheet. Its subtitle depends on toggleState: the turn-on text has its
    // waiting-period placeholder replaced by the cached limit subtype's singular range string, or
    // by LimitSubType.NONE's when no limit is cached. The buttons feed BottomSheetConfirmPressed
    // and BottomSheetCancelPressed back into handleAction.
    private fun getBottomSheetViewData(): BottomSheetViewData<RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed, RestrictWithdrawalCancellationScreenInputActions.BottomSheetCancelPressed> {
        return BottomSheetViewData(
            title = TextItemViewData(
                text = "Are you sure?",
                typography = Typography.H5
            ),
            subtitle = TextItemViewData(
                text = if (toggleState) "If you confirm, you will again be able to cancel withdrawals before they're complete."
                else "This restriction will be immediate. While reversible, there will be a \$<waiting-period> waiting period if you want to disable it later."
                    .replace(
                        "\$<waiting-period>",
                        withdrawalCancellationLimit?.type?.subType?.getExpandedRangeString(plural = false)
                            ?: LimitSubType.NONE.getExpandedRangeString(plural = false)
                    ),
                typography = Typography.P2
            ),
            primaryButton = ButtonTemplates().active("Confirm")
                .withAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed),
            secondaryButton = ButtonTemplates().textOnlyActive("Cancel")
                .withAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetCancelPressed)
        )
    }
}
