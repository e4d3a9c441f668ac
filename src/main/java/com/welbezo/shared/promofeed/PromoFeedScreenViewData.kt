package com.welbezo.shared.promofeed

/**
 * View Data contract that the provider must support
 */
data class PromoFeedScreenViewData(val items: List<PromoFeedScreenItem>)
