/*
 * Each invoke builds a new DefaultDebugMenuActionHandler, passing it the caller's consumer of
 * DebugClientAction values.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.debugmenu.model.DebugClientAction

class DebugMenuActionHandlerFactory {
    operator fun invoke(
        consumer: (clientAction: DebugClientAction) -> Unit
    ): DebugMenuActionHandler =
        DefaultDebugMenuActionHandler(consumer)
}
