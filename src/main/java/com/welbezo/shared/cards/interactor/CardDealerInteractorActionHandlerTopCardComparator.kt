/*
 * Sorts card identifiers by descending cardIndex, so indices 1, 3, 2 come out as 3, 2, 1.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.anchors.CardIdentifier

class CardDealerInteractorActionHandlerTopCardComparator : Comparator<CardIdentifier> {
  override fun compare(o1: CardIdentifier, o2: CardIdentifier) = compareValues(o2.cardIndex, o1.cardIndex)
}
