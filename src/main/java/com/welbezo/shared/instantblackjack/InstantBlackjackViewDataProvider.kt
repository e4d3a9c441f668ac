/*
 * Declares the mapping that the interactor calls on each combined emission, turning config pages,
 * the two account preferences, the available games and the badge flag into a screen ViewState.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackPage
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlin.Unit

interface InstantBlackjackViewDataProvider{
    /**
     * The preference and game arguments are nullable, so implementations decide what the state is
     * when any of them is absent.
     */
    operator fun invoke(
        pages: List<InstantBlackjackPage>,
        instantBlackjackEnabledPref: AccountPreferenceData.InstantBlackjackEnabled?,
        instantBlackjackGameIdPref: AccountPreferenceData.InstantBlackjackGameId?,
        availableInstantBlackjackGames: List<CasinoContainerItem.CasinoGameDomainItem>?,
        showFanCashBadge: Boolean
    ): ViewState<InstantBlackjackViewData, Unit>
}
