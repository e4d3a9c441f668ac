/*
 * Fixes InteractorActionHandler's two type arguments to the sportsbook settlement screen's action
 * and input action types.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.core.InteractorActionHandler

interface SportsbookSettlementActionHandler :
    InteractorActionHandler<SportsbookSettlementScreenActions, SportsbookSettlementScreenInputActions>
