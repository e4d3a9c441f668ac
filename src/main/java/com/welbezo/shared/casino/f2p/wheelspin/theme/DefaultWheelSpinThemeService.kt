/*
 * Serves the wheel spin theme as a StateFlow: a cold flow runs the GetWheelSpinTheme use case,
 * wraps its theme as a LoadedResult, and shares it in coreViewModelScope, starting at Loading
 * until the first value arrives.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.GetWheelSpinTheme
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DefaultWheelSpinThemeService internal constructor(
    private val getWheelSpinTheme: GetWheelSpinTheme,
) : WheelSpinThemeService, CoreInteractor() {

    /**
     * WhileSubscribed() stops the upstream once the last collector leaves, so a later collector
     * reruns the use case; each theme() call builds a separate StateFlow.
     */
    override fun theme(): StateFlow<LoadedResult<WheelSpinTheme>> = flow { emit(getWheelSpinTheme()) }
        .map<WheelSpinTheme, LoadedResult<WheelSpinTheme>>(WheelSpinTheme::asLoadedResult)
        .stateIn(
            scope = coreViewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = LoadedResult.Loading(),
        )
}
