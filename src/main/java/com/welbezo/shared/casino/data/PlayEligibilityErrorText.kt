/*
 * Lazily yields the exception's toString: class name, plus message when present.
 */
package com.welbezo.shared.casino.data

class PlayEligibilityErrorText(
    private val ex: Throwable,
) : Function0<String> {
    override fun invoke(): String = ex.toString()
}
