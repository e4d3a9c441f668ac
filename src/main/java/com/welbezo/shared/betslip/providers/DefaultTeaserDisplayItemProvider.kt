/*
 * Turns teaser tables into a flat display list, or into a single empty-state item when there are
 * no tables. When tables exist, each becomes a table item, and every table except the last is
 * followed by a divider. With no tables, the teaser items are checked through TeasersDomainActions
 * against their maximum and then their minimum leg counts to pick the empty-state message.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.TeaserDisplayItem
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData

class DefaultTeaserDisplayItemProvider(
    private val teasersDomainActions: TeasersDomainActions,
) : TeaserDisplayItemProvider {
    override suspend fun invoke(
        teaserItems: List<TeasersItemData>,
        teasers: List<TeaserViewData>
    ): List<TeaserDisplayItem> {
        return when {
            teasers.isNotEmpty() -> teasers.mapIndexed { index, teaser ->
                when {
                    // For example, three teasers give table, divider, table, divider, table, and
                    // one teaser gives just its table.
                    index != teasers.indices.last -> {
                        listOf(
                            TeaserDisplayItem.TeaserTableViewData(
                                tableId = teaser.id,
                                teaser = teaser,
                            ),
                            *(listOf(TeaserDisplayItem.DividerItem).toTypedArray()),
                        )
                    }

                    else -> {
                        listOf(
                            TeaserDisplayItem.TeaserTableViewData(
                                tableId = teaser.id,
                                teaser = teaser,
                            ),
                        )
                    }
                }
            }.flatten()

            else -> {
                // Maximum leg count of the last teaser checked, i.e. the one that exceeded it
                var maxLegs = 0
                // Stops at the first item whose selection count is above its maximum, so maxLegs
                // holds that item's limit for the message. When no item is over its maximum,
                // maxLegs keeps the last item's limit, but it is never shown.
                val maxOverLeg = teaserItems.any { teasersItemData ->
                    teasersDomainActions.checkMaximumSelectedLegs(teasersItemData).let {
                        maxLegs = it
                        (teasersItemData.selectionIds.count() > it).also { takeResult ->
                            if (takeResult) {
                                return@any true
                            }
                        }
                    }
                }
                val minOverLeg = teaserItems.any { teasersItemData ->
                    teasersItemData.selectionIds.count() < teasersDomainActions.checkMinimumSelectedLegs(teasersItemData)
                }
                when {
                    // The maximum check wins when both checks apply. With no teaser items, both
                    // are false and a default empty item is returned.
                    maxOverLeg -> {
                        listOf(
                            TeaserDisplayItem.Empty(
                                secondary = "The number of legs you've selected exceeds the maximum limitation. Please reduce it to at most " + maxLegs
                            )
                        )
                    }

                    minOverLeg -> {
                        listOf(
                            TeaserDisplayItem.Empty(
                                secondary = "You need to add spreads or totals for at least 2 football or basketball games to create a teaser."
                            )
                        )
                    }

                    else -> listOf(TeaserDisplayItem.Empty())
                }
            }
        }
    }
}
