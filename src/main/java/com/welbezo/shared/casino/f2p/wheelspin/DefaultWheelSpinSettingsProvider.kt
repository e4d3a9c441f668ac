/*
 * Builds the wheel spin settings view state as a cold flow, choosing content by the page currently
 * on top of the settings state. Quick settings puts its data in quickSettingsViewData and leaves
 * the content slot Empty, with no buttons. Each other page gets a close button, a back button when
 * more than one page is stacked, and content from its own provider. Most pages emit a single
 * loaded value, while the scoreboard forwards every value its provider emits. A null current page
 * emits Empty.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState.Page.PRIZE_TABLE
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState.Page.QUICK_SETTINGS
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState.Page.SCOREBOARD
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState.Page.SETTINGS
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState.Page.WHEEL_SPIN_GUIDE
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData.BackButton
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData.CloseButton
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.ViewState.Empty
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds one content provider per settings page; invoke picks which one to call and never calls the
 * others.
 */
class DefaultWheelSpinSettingsProvider(
    private val settingsContentProvider: WheelSpinSettingsContentProvider,
    private val prizeTableContentProvider: WheelSpinPrizeTableContentProvider,
    private val scoreboardContentProvider: WheelSpinScoreboardContentProvider,
    private val wheelSpinGuideContentProvider: WheelSpinGuideContentProvider,
    private val quickSettingsContentProvider: WheelSpinQuickSettingsContentProvider,
) : WheelSpinSettingsProvider {

    /**
     * Returns a new flow on every call, so the content providers only run once a collector
     * subscribes.
     */
    override fun invoke(
        theme: WheelSpinTheme,
        settingsState: WheelSpinSettingsState,
        settings: WheelSpinSettings,
        casinoSegment: String?,
        config: CasinoF2pWheelSpinConfig,
    ): Flow<ViewState<WheelSpinSettingsViewData, Unit>> {
        // Shown only when there is a page to go back to: a stack of 1 (or 0) pages gives null,
        // while a stack of 2 gives BackButton.
        val backButton = if (settingsState.pages.size <= 1) null else BackButton


        return flow {
            when (settingsState.currentPage()) {
                // No current page means there is nothing to render, so Empty is emitted rather
                // than a loaded state.
                null -> emit(Empty)
                // Quick settings is the one page without close or back buttons, and its content
                // comes through quickSettingsViewData instead of contentViewState.
                QUICK_SETTINGS -> emit(
                    WheelSpinSettingsViewData(
                        quickSettingsViewData = quickSettingsContentProvider(
                            settings = settings,
                            theme = theme
                        ),
                        closeButton = null,
                        backButton = null,
                        contentViewState = ViewState.Empty,
                    ).toLoadedViewState()
                )

                // The terms link uses the url keyed by casinoSegment and falls back to the default
                // url when the map has no entry for that segment.
                SETTINGS -> emit(
                    WheelSpinSettingsViewData(
                        quickSettingsViewData = null,
                        closeButton = CloseButton,
                        backButton = backButton,
                        contentViewState = settingsContentProvider(
                            settings = settings,
                            termsAndConditionsUrl = config.termsAndConditionsUrls[casinoSegment] ?: config.termsAndConditionsUrl,
                            isSoundsFeatureFlagEnabled = config.soundsEnabled,
                        )
                    ).toLoadedViewState()
                )

                PRIZE_TABLE -> emit(
                    WheelSpinSettingsViewData(
                        quickSettingsViewData = null,
                        closeButton = CloseButton,
                        backButton = backButton,
                        contentViewState = prizeTableContentProvider(theme = theme)
                    ).toLoadedViewState()
                )

                WHEEL_SPIN_GUIDE -> emit(
                    WheelSpinSettingsViewData(
                        quickSettingsViewData = null,
                        closeButton = CloseButton,
                        backButton = backButton,
                        contentViewState = wheelSpinGuideContentProvider(theme = theme)
                    ).toLoadedViewState()
                )

                // Unlike the other pages, this branch stays active for as long as the scoreboard
                // flow keeps emitting.
                SCOREBOARD -> {
                    // Each scoreboard state, loading ones included, is wrapped as the content of a
                    // loaded settings state, so the outer state stays loaded while the inner
                    // content changes.
                    scoreboardContentProvider(theme = theme).collect {
                        emit(
                            WheelSpinSettingsViewData(
                                quickSettingsViewData = null,
                                closeButton = CloseButton,
                                backButton = backButton,
                                contentViewState = it
                            ).toLoadedViewState()
                        )
                    }
                }
            }
        }
    }
}
