/*
 * Passes a text edit on only if it fits within maxLength, and can signal when the text is exactly
 * maxLength long.
 */
package com.welbezo.sportsbook.android.auth.screens

class MaxLengthWatcher(
    val maxLength: Int,
    val onMaxLengthReached: (() -> Unit)?,
    val onValueChange: (String) -> Unit,
    val notifyAtMaxLength: Boolean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as String

        // Text that is too long is dropped rather than cut short, so the field keeps its previous
        // value.
        if (p1.length <= maxLength) {
            onValueChange(p1)
        }

        // With maxLength 4, "abcd" is accepted and sends the signal, while "abcde" is dropped and
        // sends nothing.
        if (notifyAtMaxLength && p1.length == maxLength) {
            onMaxLengthReached?.invoke()
        }
    }
}
