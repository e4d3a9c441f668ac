/*
 * Gives the exception's toString when invoked: class name and any message it carries.
 */
package com.welbezo.shared.api.ats

public class MockGeoPacketErrorText(private val ex: Throwable): () -> String {
    public override fun invoke(): String = ex.toString()
}
