/*
 * Returns the exception's message when present, otherwise its full stack trace text.
 */
package com.welbezo.shared.api.video

internal class DefaultVideoUATApiGetStreamingInlinedPostDefault1(
    private val ex: Throwable,
) : Function0<String> {
    override fun invoke(): String = this.ex.message ?: ex.stackTraceToString()
}
