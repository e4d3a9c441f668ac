/*
 * Declares the casino lobby's action handler type over lobby and screen input actions.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.cards.ScreenInputAction

internal interface CasinoLobbyActionHandler : InteractorActionHandler<CasinoLobbyAction, ScreenInputAction>
