/*
 * Wraps a game as a radio option, passing the game itself and its name to RadioButtonViewData.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.commonui.components.settings.RadioButtonViewData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame

internal fun InstantBlackjackCasinoGame.toRadioButtonViewData(): RadioButtonViewData<InstantBlackjackCasinoGame> {
    return RadioButtonViewData(this, this.name)
}
