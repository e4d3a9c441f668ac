/*
 * Fixes the generic InteractorActionHandler to this screen's event and action types.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.core.InteractorActionHandler

interface BetPlacedActionHandler:
    InteractorActionHandler<BetPlacedActionEvents, BetPlacedActionType>
