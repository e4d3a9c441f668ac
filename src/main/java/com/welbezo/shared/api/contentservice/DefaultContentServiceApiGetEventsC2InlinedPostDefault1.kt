/*
 * Yields a throwable's message as text, or its full stack trace when the message is null.
 */
package com.welbezo.shared.api.contentservice

private class DefaultContentServiceApiGetEventsC2InlinedPostDefault1(
    private val ex: Throwable,
) : Function0<String> {
  override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
