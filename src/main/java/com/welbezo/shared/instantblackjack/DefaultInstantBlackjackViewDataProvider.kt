/*
 * Builds the view state for the instant blackjack floating button and its settings. Available
 * domain games are mapped to casino games with image URLs, and a selected game is resolved from
 * the saved game id preference. A loaded state is produced only when the feature is not switched
 * off, a game list exists and a selection was found. Otherwise the state is Empty, so the button
 * is hidden.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackPage
import com.welbezo.shared.instantblackjack.InstantBlackjackConstants.BUTTON_SETTINGS_TITLE
import com.welbezo.shared.instantblackjack.model.toCasinoGame
import com.welbezo.shared.instantblackjack.utils.getSelectedInstantBlackjackGame
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

internal class DefaultInstantBlackjackViewDataProvider(
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder
) : InstantBlackjackViewDataProvider {
    override operator fun invoke(
        pages: List<InstantBlackjackPage>,
        instantBlackjackEnabledPref: AccountPreferenceData.InstantBlackjackEnabled?,
        instantBlackjackGameIdPref: AccountPreferenceData.InstantBlackjackGameId?,
        availableInstantBlackjackGames: List<CasinoContainerItem.CasinoGameDomainItem>?,
        showFanCashBadge: Boolean
    ): ViewState<InstantBlackjackViewData, Unit> {
        // Stays null when no game list was supplied, which forces the Empty state below; an empty
        // input list maps to an empty list.
        val instantBlackjackGames = availableInstantBlackjackGames?.map { it.toCasinoGame(casinoImageUrlBuilder) }
        val selectedGame = getSelectedInstantBlackjackGame(instantBlackjackGameIdPref, instantBlackjackGames)

        // A missing enabled preference counts as enabled, because null != false is true, so only
        // an explicit false hides the button. Example: preference null, two mapped games and a
        // selection found give a loaded state.
        return if (instantBlackjackEnabledPref?.enabled != false && instantBlackjackGames != null && selectedGame != null) {
            InstantBlackjackViewData(
                pages = com.welbezo.shared.instantblackjack.model.InstantBlackjackPage.fromDomainData(pages),
                buttonAction = InstantBlackjackActionInput.ButtonSelected(selectedGame.gameId, NativeExtensionsAndroid.uuid()),
                settingsViewData = InstantBlackjackViewData.SettingsViewData(
                    title = BUTTON_SETTINGS_TITLE,
                    casinoGames = instantBlackjackGames,
                    selectedGame = selectedGame
                ),
                showFanCashBadge = showFanCashBadge,
            ).toLoadedViewState()
        } else {
            ViewState.Empty
        }
    }
}
