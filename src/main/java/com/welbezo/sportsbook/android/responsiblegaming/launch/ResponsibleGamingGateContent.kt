/*
 * Renders the gate screen from its view data and wires four callbacks, each wrapping onAction with
 * a fixed numeric code.
 */
package com.welbezo.sportsbook.android.responsiblegaming.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.sportsbook.android.auth.screens.InputActionDispatcher
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ActionTrigger
import com.welbezo.sportsbook.android.kyc.ui.review.ActionMapper

/**
 * Responsible-gaming gate screen content for the unwrapped view data; the screen's callbacks are
 * remembered per [onAction] and forward to it.
 */
class ResponsibleGamingGateContent(private val onAction: (ResponsibleGamingGateClientInput) -> Unit) {
  @Composable
  operator fun invoke(unwrappedState: ResponsibleGamingGateScreenViewData) {
    // Each callback is keyed on onAction through remember. Recompositions reuse the same wrapper
    // instances, and new ones are built only when a different onAction is passed.
    renderGateScreen(
      state = unwrappedState,
      onSubmitClick = remember(onAction) { InputActionDispatcher(onAction, 11) },
      onLogoutClick = remember(onAction) { InputActionDispatcher(onAction, 12) },
      onComplete = remember(onAction) { ActionMapper(onAction, 13) },
      onAdjustWagerLimitsClick = remember(onAction) { ActionTrigger(onAction, 25) },
    )
  }
}
