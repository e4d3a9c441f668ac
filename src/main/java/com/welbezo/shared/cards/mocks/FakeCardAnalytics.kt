package com.welbezo.shared.cards.mocks

import com.welbezo.shared.core.cards.ContentCardAnalytics

/**
 * The analytics payload the card mocks hand to their tap actions. Sandbox cards sit outside any
 * real page or feed, so position, type, page and widget id carry placeholder values.
 */
internal val fakeCardAnalytics = ContentCardAnalytics(
    contentCardPosition = 0,
    contentCardType = "mock",
    page = "sandbox",
    widgetId = "mock",
)
