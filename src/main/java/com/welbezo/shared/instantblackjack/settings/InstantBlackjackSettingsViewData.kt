/*
 * Holds the settings screen's content: a switch state and a radio group whose options carry
 * InstantBlackjackCasinoGame values.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData
import com.welbezo.shared.commonui.components.settings.SwitchViewData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame

data class InstantBlackjackSettingsViewData(
    val enabledSwitchViewData: SwitchViewData,
    val casinoGameRadioButtonGroupViewData: RadioButtonGroupViewData<InstantBlackjackCasinoGame>,
)
