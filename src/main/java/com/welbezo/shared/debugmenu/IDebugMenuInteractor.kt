/*
 * Fixes the ScreenInteractor type arguments for the debug menu to DebugScreenData, Unit and
 * DebugClientAction.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.debugmenu.model.DebugClientAction
import com.welbezo.shared.debugmenu.model.DebugScreenData

interface IDebugMenuInteractor :
    ScreenInteractor<DebugScreenData, Unit, DebugClientAction>
