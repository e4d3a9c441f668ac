/*
 * Serves two roles depending on kind. Kind 0 fills a lazy list with one item per past referral
 * card, followed by a trailing item. Any other kind maps an index to that card's id, so a second
 * instance acts as the list's key function.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.lazy.LazyListScope
import com.welbezo.sportsbook.android.casino.ui.CasinoScreenLambda
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData

class ReferralsListLambda(private val data: MyReferralsHistoryScreenViewData, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyColumn = p1 as LazyListScope
                // One keyed item per past referral, followed by a trailing item
                val key = ReferralsListLambda(data, 1)
                val pastReferralCard = CasinoScreenLambda(data, 3)
                lazyColumn.items(
                    data.pastReferralsData.cards.size,
                    key = { index -> key(index)!! },
                ) { index -> pastReferralCard(null, index) }
                lazyColumn.item(content = ReferralsListComposables.trailingItem)
            }
            else -> {
                val index = p1 as Int
                return data.pastReferralsData.cards[index].id
            }
        }
        return Unit
    }
}
