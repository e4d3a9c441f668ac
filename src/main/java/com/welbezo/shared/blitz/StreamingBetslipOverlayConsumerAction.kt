/*
 * Actions passed to the overlay's consumer: either nothing pending or dismiss the overlay.
 */
package com.welbezo.shared.blitz

sealed class StreamingBetslipOverlayConsumerAction {
    data object None : StreamingBetslipOverlayConsumerAction()
    data object Dismiss : StreamingBetslipOverlayConsumerAction()
}
