/*
 * Binds the generic interactor action handler to the limits history action types.
 */
package com.welbezo.shared.limitshistory.provider

import com.welbezo.shared.core.InteractorActionHandler

interface LimitsHistoryActionHandler : InteractorActionHandler<LimitsHistoryScreenActions, LimitsHistoryScreenInputActions>
