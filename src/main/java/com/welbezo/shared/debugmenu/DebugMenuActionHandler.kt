/*
 * Narrows the generic interactor action-handler contract to debug-menu client actions and action
 * types.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.debugmenu.model.DebugActionType
import com.welbezo.shared.debugmenu.model.DebugClientAction

interface DebugMenuActionHandler : InteractorActionHandler<DebugClientAction, DebugActionType>
