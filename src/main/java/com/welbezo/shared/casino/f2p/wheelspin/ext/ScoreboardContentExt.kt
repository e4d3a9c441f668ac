/*
 * Tells whether a scoreboard row result is WIN; any other result gives false.
 */
package com.welbezo.shared.casino.f2p.wheelspin.ext

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

internal fun WheelSpinSettingsViewData.ScoreboardContent.Row.Result.isWin() =
    this == WheelSpinSettingsViewData.ScoreboardContent.Row.Result.WIN
