package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Show Scoreboard Button UI Button Model of [WheelSpinButton].
 */
data class ScoreboardButton(
    /**
     * Reports the flag given to the superclass constructor; buttons are active by default.
     */
    override val isActive: Boolean = true,
) : WheelSpinButton(WheelSpinActionInput.Settings.ViewScoreboardClick, isActive)
