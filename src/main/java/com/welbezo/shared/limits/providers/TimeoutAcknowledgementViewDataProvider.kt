/*
 * Returns the content of the timeout acknowledgement screen; a lambda can implement it.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData

fun interface TimeoutAcknowledgementViewDataProvider {
    operator fun invoke(): TimeoutAcknowledgementScreenData
}
