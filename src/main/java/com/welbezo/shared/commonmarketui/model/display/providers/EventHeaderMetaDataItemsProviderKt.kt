@file:JvmName("EventHeaderMetaDataItemsProviderKt")

package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.bets.BetPage

/**
 * Metadata badges are shown in the event header on every page except the Search page.
 */
internal fun BetAnalyticContext?.shouldShowMetadataBadgesInEventHeader(): Boolean = this?.page != BetPage.SEARCH
