package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

@Suppress("ClassName")
interface WheelSpinScoreboardContentProvider {
    /**
     * Emits Loading, then the scoreboard content, Empty when there are no sessions, or an error.
     */
    operator fun invoke(theme: WheelSpinTheme): Flow<ViewState<WheelSpinSettingsViewData.ScoreboardContent, Unit>>
}
