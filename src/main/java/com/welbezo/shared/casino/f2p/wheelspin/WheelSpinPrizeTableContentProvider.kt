package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState

/**
 * A plain interface, unlike the guide provider, so a lambda cannot implement it.
 */
interface WheelSpinPrizeTableContentProvider {
    operator fun invoke(theme: WheelSpinTheme): ViewState<WheelSpinSettingsViewData.PrizeTableContent, Unit>
}
