package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

/**
 * The arrow's transition while the wheel passes it: InfiniteTransition (a continuous wobble in the
 * spin direction, above velocity 6) or FiniteTransition (one animation that ArrowAnimationCollector
 * runs itself).
 */
sealed class InfiniteTransitionBase

/** The arrow follows the finite animation, so no continuous transition runs. */
object FiniteTransition : InfiniteTransitionBase()
