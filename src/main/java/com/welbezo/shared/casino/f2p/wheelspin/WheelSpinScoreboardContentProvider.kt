package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.ScoreboardViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import kotlinx.coroutines.flow.Flow

@Suppress("ClassName")
interface WheelSpinScoreboardContentProvider {
    /**
     * A null emission means there is no scoreboard view data.
     */
    operator fun invoke(theme: WheelSpinTheme): Flow<ScoreboardViewData?>
}
