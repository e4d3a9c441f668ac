package com.welbezo.shared.commonui.components

/**
 * Pairs this button, unchanged, with any action value, including null.
 */
fun <T>ButtonViewData.withAction(action: T): ButtonWithAction<T> {
    return ButtonWithAction(button = this, action = action)
}
