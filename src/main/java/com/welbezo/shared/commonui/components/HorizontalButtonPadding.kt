/*
 * Serializable sealed choice of horizontal button padding: a fixed Double amount, or Greedy, which
 * carries no amount.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
sealed class HorizontalButtonPadding {
    @Serializable
    data class Fixed(val amount: Double): HorizontalButtonPadding()

    @Serializable
    data object Greedy: HorizontalButtonPadding()
}
