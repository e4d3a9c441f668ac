/*
 * Three constants naming a kind of input; nothing here gives them behaviour.
 */
package com.welbezo.shared.ui.components.inputfields

enum class InputType {
    WAGER,
    TO_WIN,
    NONE,
}
