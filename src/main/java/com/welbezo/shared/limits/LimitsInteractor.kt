/*
 * Drives the limits screen. Polled domain limits become loading, error or loaded view states, and
 * limit-update confirmations become notification view data. screenViewData is built once at
 * construction from getViewData. When collection starts, it refreshes limits if required, then
 * maps each polled list through the screen-data provider. onResume triggers a background refresh
 * of limits.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.core.background
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.LimitNotificationIcon
import com.welbezo.shared.limits.model.LimitNotificationViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.providers.LimitScreenDataViewDataProvider
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class LimitsInteractor(
    private val actions: LimitsDomainActions,
    private val limitScreenDataViewDataProvider: LimitScreenDataViewDataProvider
) : ScreenDataCoreInteractor<LimitScreenData, Unit, LimitScreenAction>() {
    /**
     * Read on each polled emission inside getViewData, so setting it affects the next list that
     * arrives, not the state already shown.
     */
    private var provideErrorState: Boolean = false

    override val screenViewData: CorePublisher<ViewState<LimitScreenData, Unit>> = getViewData()

    fun getViewData(): CorePublisher<ViewState<LimitScreenData, Unit>> {
        // mapLatest cancels an unfinished mapping when a newer list arrives; Loading is the state
        // until the first mapped value is produced.
        return actions.pollingLimits.mapLatest<List<Limit>?, ViewState<LimitScreenData, Unit>> { limits ->
            // A missing list, or the debug error flag, shows the error state.
            if (limits == null || provideErrorState) ViewState.Error(Unit)
            else ViewState.Loaded(limitScreenDataViewDataProvider(limits))
        }.onStart {
            actions.refreshLimitsIfRequired()
        }.toCorePublisher(coreViewModelScope, ViewState.Loading())
    }

    override fun onResume() {
        background { actions.refreshLimits() }
    }

    fun provideErrorState(errorState: Boolean) {
        provideErrorState = errorState
    }

    suspend fun confirmOrCancelLimitUpdate(
        uuid: String,
        isConfirmed: Boolean,
    ): LimitNotificationViewData? {
        // The uuid is resolved to a limit type; UNKNOWN means nothing matched, so null is returned
        // and no confirmation is sent.
        val workingType = actions.getTypeFromMap(uuid)
        if (workingType == LimitType.UNKNOWN) return null
        val result = actions.confirmLimitUpdate(workingType, isConfirmed)
        val viewData: LimitNotificationViewData

        when (result) {
            is DataResult.Success -> {
                // Limits are refreshed only on success; an error leaves them untouched and shows a
                // retry message instead.
                actions.refreshLimits()
                viewData = LimitNotificationViewData(
                    title = if (isConfirmed) "Limit successfully updated!" else "Limit update canceled",
                    subTitle = "",
                    icon = LimitNotificationIcon.ORANGE_ALERT,
                    commonIcon = CommonIcon.GREEN_CHECK
                )
            }

            is DataResult.Error -> {
                viewData = LimitNotificationViewData(
                    title = "Something went wrong...",
                    subTitle = "Please try again",
                    icon = LimitNotificationIcon.RED_ALERT,
                    commonIcon = CommonIcon.RED_X
                )
            }
        }
        return viewData
    }

    companion object : CoreInteractorProvider<LimitsInteractor>(LimitsInteractor::class)
}
