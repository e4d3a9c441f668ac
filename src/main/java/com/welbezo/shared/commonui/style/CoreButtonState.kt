/*
 * Enumerates three button states, in this order: active, inactive and pressed.
 */
package com.welbezo.shared.commonui.style

enum class CoreButtonState {
    ACTIVE,
    INACTIVE,
    PRESSED
}
