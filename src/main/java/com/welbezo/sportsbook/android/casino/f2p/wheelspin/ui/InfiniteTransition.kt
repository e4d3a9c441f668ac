/*
 * Holds a SpinDirection as a data class on InfiniteTransitionBase, so two instances are equal when
 * their directions are equal.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

data class InfiniteTransition(val direction: SpinDirection) : InfiniteTransitionBase()
