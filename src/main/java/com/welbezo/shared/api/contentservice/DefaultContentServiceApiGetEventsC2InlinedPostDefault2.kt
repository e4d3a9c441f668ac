/*
 * Yields the throwable's toString text, which is its class name followed by any message.
 */
package com.welbezo.shared.api.contentservice

private class DefaultContentServiceApiGetEventsC2InlinedPostDefault2(
    private val ex: Throwable,
) : Function0<String> {
  override fun invoke(): String = ex.toString()
}
