/*
 * Wraps a list of my-bets card source data items in one value.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.domain.data.source.CardSourceData

class BetPlacedMyBetsCardSourceData(val cards: List<CardSourceData.MyBetsCardSourceData>)
