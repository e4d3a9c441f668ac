/*
 * Exposes the cards of betslip content as a plain list.
 */
@file:JvmName("BetslipCardsContentKt")

package com.welbezo.shared.feature.betslip.core.models

/**
 * Loading yields an empty list, the same as Loaded with no cards, so callers cannot tell the two
 * apart.
 */
val BetslipCardsContent.loaded: List<BetslipCard>
    get() = if (this is BetslipCardsContent.Loaded) this.cards else emptyList()
