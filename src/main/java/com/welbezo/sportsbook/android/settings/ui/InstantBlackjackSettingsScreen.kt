package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.runtime.h0

import com.welbezo.android.betslip.components.ComposerGroupUtils
import com.welbezo.shared.cards.creator.PublisherStateUtils
import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData
import com.welbezo.shared.commonui.components.settings.SwitchViewData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsViewData
import com.welbezo.sportsbook.android.utils.ViewStateUtils

object InstantBlackjackSettingsScreen :
    Function3<InstantBlackjackSettingsInteractor, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        settingsInteractor: InstantBlackjackSettingsInteractor,
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        // screenViewData is read from settingsInteractor only while nothing is stored. After that,
        // the stored publisher is reused even if a different interactor is passed in.
        var screenViewData: Any? =
            ComposerGroupUtils.startGroupsAndGetRemembered(composerImpl, 1198998527, -135031574)
        val empty: h0 = androidx.compose.runtime.n.a
        if (screenViewData === empty) {
            screenViewData = settingsInteractor.screenViewData
            composerImpl.g0(screenViewData)
        }
        val state =
            PublisherStateUtils.endGroupAndCollectState(
                composerImpl,
                false,
                screenViewData as CorePublisher<*>,
                composerImpl,
                0,
            ) as ViewState<*>
        composerImpl.r(false)
        // When data is null nothing more is emitted: no settings, no spacers and no footer.
        val data = ViewStateUtils.dataOrNull(state) as InstantBlackjackSettingsViewData?
        if (data != null) {
            val enabledSwitchViewData: SwitchViewData = data.enabledSwitchViewData
            val casinoGameRadioButtonGroupViewData: RadioButtonGroupViewData<InstantBlackjackCasinoGame> =
                data.casinoGameRadioButtonGroupViewData
            composerImpl.W(-1218978293)
            // A handler is rebuilt only when j(settingsInteractor) is true or nothing is stored.
            // Otherwise the same instance is passed to CasinoGameSettings again.
            val enabledChanged = composerImpl.j(settingsInteractor)
            var enabledHandler: Any? = composerImpl.M()
            if (enabledChanged || enabledHandler === empty) {
                // Kind 0 makes this the enabled-switch handler. Kind 1 below makes the
                // game-selection handler.
                enabledHandler = InstantBlackjackSettingsActionHandler(settingsInteractor, 0)
                composerImpl.g0(enabledHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onEnabledChanged = enabledHandler as Function1<Any?, Unit>
            composerImpl.r(false)
            // This group has its own key, so each handler keeps its own stored slot.
            composerImpl.W(-1218972040)
            val gameChanged = composerImpl.j(settingsInteractor)
            var gameHandler: Any? = composerImpl.M()
            if (gameChanged || gameHandler === empty) {
                gameHandler = InstantBlackjackSettingsActionHandler(settingsInteractor, 1)
                composerImpl.g0(gameHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onGameSelected = gameHandler as Function1<Any?, Unit>
            composerImpl.r(false)
            CasinoGameSettings(
                enabledSwitchViewData,
                casinoGameRadioButtonGroupViewData,
                onEnabledChanged,
                onGameSelected,
                composerImpl,
                0,
            )
            // The same 40f gap is placed above and below the footer.
            val spacerHeight = 40f
            okhttp3.internal.platform.d.m(spacerHeight, composerImpl, 6)
            InstantBlackjackSettingsFooter(composerImpl, 0)
            okhttp3.internal.platform.d.m(spacerHeight, composerImpl, 6)
        }
    }
}
