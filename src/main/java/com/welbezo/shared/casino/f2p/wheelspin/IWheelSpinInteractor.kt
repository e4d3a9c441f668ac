/*
 * Declares the contract for the wheel spin screen interactor. It extends the action-screen
 * interactor with its view, error and action types, and adds publishers for the theme, dialog and
 * settings view states. It also adds an eligibility publisher for a given game id and a call to
 * set up a game by its id.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinPlayEligibilityViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState

interface IWheelSpinInteractor :
    ActionScreenInteractor<WheelSpinViewData, WheelSpinErrorViewData, WheelSpinActionEvent> {

    val theme: CorePublisher<ViewState<WheelSpinTheme, Unit>>

    val dialogViewData: CorePublisher<ViewState<WheelSpinDialogViewData, Unit>>
    /**
     * Publishes the settings sheet state, which has the shape of the view data built by the
     * settings provider.
     */
    val settingsViewData: CorePublisher<ViewState<WheelSpinSettingsViewData, Unit>>

    /**
     * Takes the game id per call, so each game's eligibility is asked for separately instead of
     * through one shared property.
     */
    fun playEligibilityViewData(gameId: String): CorePublisher<ViewState<WheelSpinPlayEligibilityViewData, Unit>>

    fun initializeGame(gameId: String)
}
