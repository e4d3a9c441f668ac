/*
 * Builds string keys for market tables by joining the market category title, the market group name
 * and optional tab or event IDs with fixed separators. Slashes in the title always become "*". The
 * display and content keys use "|" and replace an empty group name with "sixbox", while the group
 * and tab-expansion keys use "+". Nothing is stored, so the same inputs always give the same key.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarkets.domain.model.MarketCategory
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

class DefaultGenerateMarketTableDisplayIdUseCase : GenerateMarketTableDisplayIdUseCase {

    override fun invoke(
        marketCategory: MarketCategory,
        marketDisplayReference: MarketDisplayReference,
        tabId: String?
    ): String {

        // For example, "Goals/Cards" becomes "Goals*Cards".
        val name = marketCategory.title.replace("/", "*")
        val groupName = marketDisplayReference.marketGroup.name
        // Title "Totals", empty group name and tabId "t1" give "t1|Totals|sixbox"; with no tabId
        // the result is "Totals|sixbox".
        val group = "$name|${groupName.ifEmpty { SIXBOX }}"
        return if (tabId != null) "$tabId|$group" else group
    }

    override fun getGroupId(
        marketCategory: MarketCategory,
        marketDisplayReference: MarketDisplayReference,
        tabId: String?
    ): String {
        // There is no "sixbox" fallback here, so an empty group gives "Totals++TABLE_GROUP", or
        // "t1+Totals++TABLE_GROUP" with a tab.
        val name = marketCategory.title.replace("/", "*") + "+" + marketDisplayReference.marketGroup.name + GROUP_TYPE
        return if (tabId != null) tabId + "+" + name else name
    }

    override fun getTabExpandedId(leagueId: String, tabId: String?): String {
        // A null tabId is written as the text "null", for example "+L1+null+hadBeenExpanded+".
        return "+$leagueId+$tabId+${HAD_BEEN_EXPANDED}+"
    }

    override fun getContentId(marketCategory: MarketCategory, marketDisplayReference: MarketDisplayReference, tabId: String?, eventId: String?): String {
        val builder = StringBuilder()
        // ifEmpty applies only to the group name, before the suffix is appended: "Totals" with an
        // empty group gives "Totals|sixbox|TABLE_CONTENT".
        val name = marketCategory.title.replace("/", "*") + "|" + marketDisplayReference.marketGroup.name.ifEmpty { SIXBOX } + TABLE_TYPE + "CONTENT"
        // The tab comes before the event, and each is added only when non-null:
        // "t1|e7|Totals|sixbox|TABLE_CONTENT".
        if (tabId != null) builder.append(tabId).append("|")
        if (eventId != null) builder.append(eventId).append("|")
        return builder.append(name).toString()
    }

    private companion object {
        const val HAD_BEEN_EXPANDED = "hadBeenExpanded"
        const val SIXBOX = "sixbox"
        const val TABLE_TYPE = "|TABLE_"
        const val GROUP_TYPE = "+TABLE_GROUP"
    }
}
