/*
 * Client actions a debug menu can request; None is the only case.
 */
package com.welbezo.shared.debugmenu.model

sealed class DebugClientAction {
    object None : DebugClientAction()
}
