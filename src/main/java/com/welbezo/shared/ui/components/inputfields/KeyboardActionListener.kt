/*
 * Handles a keyboard action in a fixed order: it hides the software keyboard when a controller is
 * present, then calls onDone, then onNext.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionListener(
    val keyboardController: SoftwareKeyboardController?,
    val onDone: () -> Unit,
    val onNext: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        onDone()
        onNext()
    }
}
