/*
 * Declares a single-method contract, usable as a lambda, that builds the wheel-spin guide content
 * for one theme.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState

fun interface WheelSpinGuideContentProvider {
    operator fun invoke(theme: WheelSpinTheme): ViewState<WheelSpinSettingsViewData.WheelSpinGuideContent, Unit>
}
