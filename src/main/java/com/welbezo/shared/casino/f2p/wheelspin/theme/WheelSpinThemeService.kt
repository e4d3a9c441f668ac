/*
 * Contract for a source of the wheel spin theme, delivered as a flow of loading states.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface WheelSpinThemeService {
    fun theme(): Flow<LoadedResult<WheelSpinTheme>>
}
