/*
 * Builds error text only when invoked, from toString rather than the bare message.
 */
package com.welbezo.shared.api.fanx

class GetBonusRewardErrorText(private val ex: Throwable): () -> String {
    override fun invoke(): String = ex.toString()
}
