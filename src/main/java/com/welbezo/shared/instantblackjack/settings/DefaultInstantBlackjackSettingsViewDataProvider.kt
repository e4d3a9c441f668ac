/*
 * Builds the instant blackjack settings view state from the stored enabled flag, the stored game
 * id and the available games. It returns Empty unless the game list is present and non-empty and a
 * selected game is resolved from it. Otherwise it returns a loaded state holding a switch for the
 * floating button and a radio group of the games.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData
import com.welbezo.shared.commonui.components.settings.SwitchViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.instantblackjack.model.toCasinoGame
import com.welbezo.shared.instantblackjack.utils.getSelectedInstantBlackjackGame
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultInstantBlackjackSettingsViewDataProvider(private val appConfig: AppConfig) :
  InstantBlackjackSettingsViewDataProvider {
  override operator fun invoke(
    instantBlackjackEnabledPref: AccountPreferenceData.InstantBlackjackEnabled?,
    instantBlackjackGameIdPref: AccountPreferenceData.InstantBlackjackGameId?,
    availableInstantBlackjackGames: List<CasinoContainerItem.CasinoGameDomainItem>?,
  ): ViewState<InstantBlackjackSettingsViewData, Unit> {
    if (availableInstantBlackjackGames == null) {
      return ViewState.Empty
    }

    // Games are mapped without an image URL builder, so each imageUrl here is empty.
    val availableModelGames = availableInstantBlackjackGames.map { it.toCasinoGame() }
    val selectedGame = getSelectedInstantBlackjackGame(instantBlackjackGameIdPref, availableModelGames)
    if (availableModelGames.isEmpty() || selectedGame == null) {
      // No games available to select OR no game selected, exit here
      return ViewState.Empty
    }

    // The subtitle depends on whether the app is configured as casino, and with no stored
    // preference the switch shows as on.
    val switchViewData =
      SwitchViewData(
        "Instant Blackjack",
        if (appConfig.isCasino) {
          "Show floating blackjack button on Casino"
        } else {
          "Show floating blackjack button on Sportsbook"
        },
        instantBlackjackEnabledPref?.enabled ?: true,
      )

    // Each available game becomes one radio option, and selectedGame marks the checked one.
    val radioButtonGroupViewData =
      RadioButtonGroupViewData(
        availableModelGames.map { it.toRadioButtonViewData() },
        selectedGame,
      )

    return InstantBlackjackSettingsViewData(switchViewData, radioButtonGroupViewData).toLoadedViewState()
  }
}
