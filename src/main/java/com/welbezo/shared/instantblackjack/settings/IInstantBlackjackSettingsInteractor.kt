/*
 * Specialises ActionScreenInteractor for instant blackjack settings view data, Unit and settings
 * action events.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.core.ActionScreenInteractor

interface IInstantBlackjackSettingsInteractor :
  ActionScreenInteractor<InstantBlackjackSettingsViewData, Unit, InstantBlackjackSettingsActionEvent>
