/*
 * Yields the exception's toString when called, giving its class name and any message.
 */
package com.welbezo.shared.api.ats

public class RegisterDeviceErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
