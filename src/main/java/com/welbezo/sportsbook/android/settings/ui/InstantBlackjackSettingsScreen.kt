package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData
import com.welbezo.shared.commonui.components.settings.SwitchViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsViewData

object InstantBlackjackSettingsScreen {
    @Composable
    operator fun invoke(
        settingsInteractor: InstantBlackjackSettingsInteractor,
    ) {
        // screenViewData is read from settingsInteractor only while nothing is stored. After that,
        // the stored publisher is reused even if a different interactor is passed in.
        val screenViewData = remember { settingsInteractor.screenViewData }
        val state = screenViewData.collectAsState().value
        // When data is null nothing more is emitted: no settings, no spacers and no footer.
        val data = (state as? ViewState.Loaded<InstantBlackjackSettingsViewData>)?.viewData
        if (data != null) {
            val enabledSwitchViewData: SwitchViewData = data.enabledSwitchViewData
            val casinoGameRadioButtonGroupViewData: RadioButtonGroupViewData<InstantBlackjackCasinoGame> =
                data.casinoGameRadioButtonGroupViewData
            // Kind 0 makes this the enabled-switch handler. Kind 1 below makes the
            // game-selection handler.
            val onEnabledChanged = remember(settingsInteractor) { InstantBlackjackSettingsActionHandler(settingsInteractor, 0) }
            val onGameSelected = remember(settingsInteractor) { InstantBlackjackSettingsActionHandler(settingsInteractor, 1) }
            CasinoGameSettings(
                enabledSwitchViewData,
                casinoGameRadioButtonGroupViewData,
                onEnabledChanged,
                onGameSelected,
            )
            // The same 40f gap is placed above and below the footer.
            val spacerHeight = 40f
            Spacer(Modifier.height(spacerHeight.dp))
            InstantBlackjackSettingsFooter()
            Spacer(Modifier.height(spacerHeight.dp))
        }
    }
}

/**
 * The instant blackjack settings (declared nowhere; written from its one caller): the enabled
 * switch with its title and description, then, while enabled, the casino game to play as a radio
 * group of the games' titles. The switch sends its new value, a pick the chosen game.
 */
@Composable
fun CasinoGameSettings(
    enabledSwitchViewData: SwitchViewData,
    casinoGameRadioButtonGroupViewData: RadioButtonGroupViewData<InstantBlackjackCasinoGame>,
    onEnabledChanged: (Any?) -> Unit,
    onGameSelected: (Any?) -> Unit,
) {
    NotificationGroupHeader(Modifier, enabledSwitchViewData.title, enabledSwitchViewData.description)
    ToggleRow(enabledSwitchViewData.title, enabledSwitchViewData.switchStatus) { onEnabledChanged(it) }
    if (enabledSwitchViewData.switchStatus) {
        val options = casinoGameRadioButtonGroupViewData.radioButtonViewDataList
        RadioGroup(
            options = options.map { it.title.orEmpty() },
            selectedIndex = options.indexOfFirst { it.key == casinoGameRadioButtonGroupViewData.selectedItem }.coerceAtLeast(0),
            onSelect = { onGameSelected(options[it].key) },
        )
    }
}

/**
 * The end of the instant blackjack settings (declared nowhere; no text for it is in the tree): a
 * divider closing the section.
 */
@Composable
fun InstantBlackjackSettingsFooter() {
    Divider()
}
