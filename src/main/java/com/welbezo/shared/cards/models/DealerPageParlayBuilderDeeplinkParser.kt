/*
 * Builds a parlay builder page setup from an optional deeplink, falling back to a setup holding
 * only the card pack id.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.cards.domain.models.CardsPageSetup

fun DealerPage.ParlayBuilder.parseDeeplink(cardPackId: String?, deeplink: String?): CardsPageSetup.ParlayBuilder {
    if (deeplink == null) {
        return CardsPageSetup.ParlayBuilder(cardPackId)
    } else {
        // Drops the scheme prefix and one leading slash so that the first path segment can be
        // matched.
        val deeplinkTrimmed = deeplink.replace("fanaticssportsbook://", "")
            .let { if (it.startsWith("/")) it.substring(1) else it }

        val deeplinkTrimmedParts = deeplinkTrimmed
            .split("/")

        val first = deeplinkTrimmedParts.getOrNull(0) ?: return CardsPageSetup.ParlayBuilder(cardPackId)

        if (first != "parlaybuilder") {
            return CardsPageSetup.ParlayBuilder(cardPackId)
        }

        val wagerType = deeplinkTrimmedParts.getOrNull(1) ?: return CardsPageSetup.ParlayBuilder(cardPackId)

        val position = deeplinkTrimmedParts.getOrNull(2)

        // For example, "parlaybuilder/nfl/props" yields leagueId "nfl" and tabName "props"; a
        // missing third segment leaves tabName null.
        return CardsPageSetup.ParlayBuilder(leagueId = wagerType, tabName = position)
    }
}
