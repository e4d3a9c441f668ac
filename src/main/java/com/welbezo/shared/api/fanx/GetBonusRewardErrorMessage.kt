/*
 * Builds error text only when invoked: message first, stack trace if message is null.
 */
package com.welbezo.shared.api.fanx

class GetBonusRewardErrorMessage(private val ex: Throwable): () -> String {
    override fun invoke(): String = ex.message ?: ex.stackTraceToString()
}
