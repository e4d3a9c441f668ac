/*
 * Returns the throwable's toString text, computed only when invoked.
 */
package com.welbezo.shared.api.video

internal class DefaultVideoUATApiGetStreamingInlinedPostDefault2(
    private val ex: Throwable,
) : Function0<String> {
    override fun invoke(): String = this.ex.toString()
}
