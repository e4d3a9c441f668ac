/*
 * Wraps a Throwable as a string supplier that returns its toString(), which is the class name plus
 * any message.
 */
package com.welbezo.shared.api.fanid

class LoginEmailErrorText(private val ex: Throwable) : () -> String {
    override fun invoke(): String = ex.toString()
}
