/*
 * Routes debug menu inputs: a toggle input runs its own toggle, and None does nothing.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.debugmenu.model.DebugActionType
import com.welbezo.shared.debugmenu.model.DebugClientAction

internal class DefaultDebugMenuActionHandler(
    override var consumer: (DebugClientAction) -> Unit
) : DebugMenuActionHandler {
    override fun handleAction(input: DebugActionType) {
        when (input) {
            is DebugActionType.ToggleActionInput -> input.toggle()
            is DebugActionType.None -> Unit
        }
    }
}
