/*
 * Pairs a spin direction with the wheel's info as one immutable value.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

data class ArrowCollisionEvent(val direction: SpinDirection, val wheelInfo: WheelInfo)
