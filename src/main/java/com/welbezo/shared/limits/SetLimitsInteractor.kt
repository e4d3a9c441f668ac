/*
 * Runs the set-limits screen from one Boolean editing flag. Each change of the flag re-runs
 * SetLimitScreenViewDataProvider, and its result becomes Loaded, or Error when it returns null.
 * Choosing a limit through setLimitDelegate stores the type in actions.workingLimitType and
 * switches to editing. setLimitAmount and setLimitTime then save against that shared type.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import com.welbezo.shared.limits.providers.SetLimitScreenViewDataProvider
import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class SetLimitsInteractor(
    private val actions: LimitsDomainActions,
    private val setLimitScreenViewDataProvider: SetLimitScreenViewDataProvider
) : ScreenDataCoreInteractor<SetLimitScreenViewData, Unit, Unit>() {

    companion object : CoreInteractorProvider<SetLimitsInteractor>(SetLimitsInteractor::class)

    /**
     * The provider receives this value each time it changes, which is what moves the screen
     * between its states.
     */
    private var editingLimitFlow = MutableStateFlow<Boolean>(false)

    @NativeCoroutinesState
    override val screenViewData: CorePublisher<ViewState<SetLimitScreenViewData, Unit>> =
        getViewData()

    /**
     * The flag is reset to false here, and this runs when screenViewData is initialised. mapLatest
     * cancels a provider call still running when the flag changes again.
     */
    fun getViewData(): CorePublisher<ViewState<SetLimitScreenViewData, Unit>> {
        editingLimitFlow.value = false
        return editingLimitFlow.mapLatest {
            setLimitScreenViewDataProvider.invoke(it, ::setLimitDelegate)?.let { it1 -> ViewState.Loaded(it1) } ?: ViewState.Error(errorData = Unit)
        }.toCorePublisher(
            coreViewModelScope,
            initial = ViewState.Loading(),
        )
    }

    /**
     * The type is set before the flag flips, so the provider run started by the flag change
     * already sees the new workingLimitType.
     */
    private fun setLimitDelegate(limitType: LimitType)
    {
        actions.workingLimitType = limitType
        editingLimitFlow.value = true
    }

    fun navigateBackFromEditing()
    {
        // This only writes when the screen is editing, so a back press outside editing causes no
        // update.
        if(editingLimitFlow.value)
            editingLimitFlow.value = false
    }

    @NativeCoroutines
    suspend fun setLimitAmount(amount: Float) : Boolean
    {
        // Amounts apply to every type except DAILY_SESSION and must pass isLimitAmountValid. Only
        // a DataResult.Success counts as true.
        if(actions.workingLimitType != LimitType.DAILY_SESSION && actions.isLimitAmountValid(amount)) {
            val result = actions.setLimit(amount.toString())
            if (result is DataResult.Success)
                return true
        }
        return false
    }

    @NativeCoroutines
    suspend fun setLimitTime(minutes: Int) : Boolean
    {
        // Minutes are accepted only for DAILY_SESSION and are sent as a string, so 45 is sent as
        // "45".
        if(actions.workingLimitType == LimitType.DAILY_SESSION) {
            val result = actions.setLimit(minutes.toString())
            if (result is DataResult.Success)
                return true
        }
        return false
    }
}
