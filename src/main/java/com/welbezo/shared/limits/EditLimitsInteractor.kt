/*
 * Provides the edit-limit screen with a view-state publisher that starts as Loading and then
 * becomes Loaded with the provider's data, or Error when the provider returns null. The edit,
 * delete and cancel calls pass the current working limit type to LimitsDomainActions. Each of them
 * turns the DataResult into a Boolean that is true only for Success. Amount edits are rejected for
 * DAILY_SESSION limits, and minute edits are accepted only for them.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitCancelConfirmationViewData
import com.welbezo.shared.limits.providers.EditLimitScreenViewDataProvider
import kotlinx.coroutines.flow.flow

class EditLimitsInteractor(
    private val actions: LimitsDomainActions,
    private val provider: EditLimitScreenViewDataProvider,
) : ScreenDataCoreInteractor<EditLimitScreenViewData, Unit, Unit>() {
    companion object : CoreInteractorProvider<EditLimitsInteractor>(EditLimitsInteractor::class)

    /**
     * Built once at construction from coreViewModelScope; each direct call to getViewData creates
     * a separate publisher.
     */
    override val screenViewData: CorePublisher<ViewState<EditLimitScreenViewData, Unit>> = getViewData()

    fun getViewData(): CorePublisher<ViewState<EditLimitScreenViewData, Unit>> {
        return flow<ViewState<EditLimitScreenViewData, Unit>> {
            // A single state is emitted per run of this flow, so Loading stays visible until the
            // provider returns.
            val result = provider()

            if (result != null) {
                emit(ViewState.Loaded(viewData = result))
            } else {
                emit(ViewState.Error(Unit))
            }
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
        )
    }

    suspend fun updateLimitAmount(amount: Float): Boolean {
        return when {
            // For example, updateLimitAmount(50f) on a DAILY_SESSION limit returns false without
            // reaching editLimit.
            actions.workingLimitType == LimitType.DAILY_SESSION -> false
            !actions.isLimitAmountValid(amount) -> false
            else -> {
                // The amount is sent as its Float text, so 50f becomes "50.0".
                when (actions.editLimit(amount.toString())) {
                    is DataResult.Success -> true
                    else -> false
                }
            }
        }
    }

    suspend fun updateLimitTime(minutes: Int): Boolean {
        return when {
            // Minutes are sent as integer text, so 30 becomes "30"; any other limit type returns
            // false immediately.
            actions.workingLimitType != LimitType.DAILY_SESSION -> false
            else -> {
                when (actions.editLimit(minutes.toString())) {
                    is DataResult.Success -> true
                    else -> false
                }
            }
        }
    }

    suspend fun deleteLimit(): Boolean {
        // Deletes whichever limit type is currently being worked on, not one chosen by the caller.
        val limitType = actions.workingLimitType
        return when (actions.deleteLimit(limitType)) {
            is DataResult.Success -> true
            else -> false
        }
    }

    suspend fun cancelLimitUpdate(): Boolean {
        // Declining the pending update (isConfirmed = false) is how it is cancelled.
        return when (actions.confirmLimitUpdate(limitType = actions.workingLimitType, isConfirmed = false)) {
            is DataResult.Success -> true
            else -> false
        }
    }

    /**
     * A new instance with fixed English texts is built on every access.
     */
    val cancelApprovalViewData: LimitCancelConfirmationViewData
        get() = LimitCancelConfirmationViewData(
            title = "Are you sure?",
            subTitle = "Canceling your limit update will take effect immediately.",
            cancelButtonText = "Cancel limit update",
            keepButtonText = "Keep limit update"
        )
}
