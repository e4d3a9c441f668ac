/*
 * Returns the error's toString text: class name, plus message when present.
 */
package com.welbezo.shared.api.cat

class SubmitW9FormDataFailureString(
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return error.toString()
    }
}
