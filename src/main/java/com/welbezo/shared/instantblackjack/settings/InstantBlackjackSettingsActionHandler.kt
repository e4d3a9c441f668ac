/*
 * Fixes the generic interactor action handler to settings action events and inputs.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.core.InteractorActionHandler

interface InstantBlackjackSettingsActionHandler :
        InteractorActionHandler<InstantBlackjackSettingsActionEvent, InstantBlackjackSettingsActionInput>
