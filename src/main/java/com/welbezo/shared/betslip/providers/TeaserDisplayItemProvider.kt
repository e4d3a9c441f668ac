/*
 * Suspending contract that turns teaser item data together with teaser view data into the list of
 * display items; it must be called from a coroutine.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.TeaserDisplayItem
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData

public interface TeaserDisplayItemProvider {
    public suspend operator fun invoke(
        teaserItems: List<TeasersItemData>,
        teasers: List<TeaserViewData>,
    ): List<TeaserDisplayItem>
}
