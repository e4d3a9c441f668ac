/*
 * On invoke, yields the exception's toString: class name with any message appended.
 */
package com.welbezo.shared.api.ats

public class LogoutErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
