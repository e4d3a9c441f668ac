package com.welbezo.shared.ui.marquee

/**
 * Shared no-argument callback that captures nothing; [id] is the position it was created for
 * (the promo card's restart, the bet-placed cards' restart callbacks, ...). No body survives in
 * the tree and, capturing nothing, it has nothing to act on: it does nothing.
 */
class MarqueeRestartAction(val id: Int) : () -> Unit {
    override fun invoke() = Unit
}
