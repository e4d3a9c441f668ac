/*
 * Turns the enabled and game-id preferences and the available games into view state; the
 * interactor calls it on each combined emission, and any argument may be null.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface InstantBlackjackSettingsViewDataProvider {
    operator fun invoke(
        instantBlackjackEnabledPref: AccountPreferenceData.InstantBlackjackEnabled?,
        instantBlackjackGameIdPref: AccountPreferenceData.InstantBlackjackGameId?,
        availableInstantBlackjackGames: List<CasinoContainerItem.CasinoGameDomainItem>?
    ): ViewState<InstantBlackjackSettingsViewData, Unit>
}
