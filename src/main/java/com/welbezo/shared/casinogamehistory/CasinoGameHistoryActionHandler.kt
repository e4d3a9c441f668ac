/*
 * Declares the game-history handler type, pairing screen actions with screen input actions.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.core.InteractorActionHandler

interface CasinoGameHistoryActionHandler :
    InteractorActionHandler<CasinoGameHistoryScreenActions, CasinoGameHistoryScreenInputActions>
