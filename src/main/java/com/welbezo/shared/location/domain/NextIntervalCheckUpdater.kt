/*
 * Writes each given next-check value into the shared holder, replacing its previous value.
 */
package com.welbezo.shared.location.domain

import kotlin.jvm.internal.Ref

class NextIntervalCheckUpdater(
    private val nextIntervalCheck: Ref.LongRef
) : (Long) -> Unit {
    override fun invoke(nextCheck: Long) {
        nextIntervalCheck.element = nextCheck
    }
}
