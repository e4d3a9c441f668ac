package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.lazy.C
import com.welbezo.sportsbook.android.casino.ui.CasinoScreenLambda
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData

/**
 * Kind 0 fills the lazy list. Kind 1 maps a position to the card id used as that row's key.
 */
class ReferralsListLambda(private val data: MyReferralsHistoryScreenViewData, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyColumn = p1 as C
                // One keyed item per past referral, followed by a trailing item
                C.a(
                    lazyColumn,
                    data.pastReferralsData.cards.size,
                    ReferralsListLambda(data, 1),
                    androidx.compose.runtime.internal.i(-563719005, CasinoScreenLambda(data, 3), true),
                    4
                )
                C.b(lazyColumn, null, ReferralsListComposables.trailingItem, 3)
            }
            else -> {
                val index = p1 as Int
                // index must be in 0 until cards.size, or the list lookup throws.
                return data.pastReferralsData.cards[index].id
            }
        }
        // Kind 0 has no result and returns Unit.
        return Unit
    }
}
