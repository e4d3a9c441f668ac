package com.welbezo.shared.myreferrals.provider

import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Shared function object whose behaviour is chosen by [id]; [`$captures`] holds the value the
 * selected body works on.
 *
 * The kinds the start chain builds, moved out of DispatchingFunction1.kt (whose class is now
 * DispatchingFunction1Merged and keeps every other kind): 8 (AuthScreenContentFunction, lightning
 * bets input) and 16 (AuthScreenContentFunction, casino action menu input). A kind moves here
 * together with its first built caller; the kyc idcomply fragments build 27 and 29 (the SSN
 * branch), which are still in the merged class.
 */
class DispatchingFunction1(
    @JvmField val `$captures`: Any?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {
  /**
   * Each id expects its own types for $captures and p1. A mismatch throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any? = when (this.id) {
      8 -> {
        (`$captures` as LightningBetsInteractor).itemSelected(p1 as LightningBetsInputAction)
        Unit
      }
      16 -> {
        (`$captures` as CasinoActionMenuInteractor).itemSelected(p1 as ScreenInputAction)
        Unit
      }
      else -> throw IllegalArgumentException("DispatchingFunction1 kind $id is still in DispatchingFunction1Merged")
    }
}
