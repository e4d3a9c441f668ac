/*
 * True only for the search and casino search bet pages.
 */
@file:JvmName("BetPageExtKt")

package com.welbezo.shared.cards.extensions

import com.welbezo.shared.models.domain.bets.BetPage

val BetPage.isSearchable: Boolean
    get() = this == BetPage.SEARCH || this == BetPage.CASINO_SEARCH
