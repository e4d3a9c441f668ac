/*
 * Wraps an interactor as a plain function, so that each ScreenInputAction passed in goes unchanged
 * to its cardItemSelected method.
 */
package com.welbezo.sportsbook.android.betplaced

import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.core.cards.ScreenInputAction

internal class CardItemSelectedReference(private val receiver: BetPlacedInteractor) :
  (ScreenInputAction) -> Unit {

  override fun invoke(p0: ScreenInputAction) {
    receiver.cardItemSelected(p0)
  }
}
