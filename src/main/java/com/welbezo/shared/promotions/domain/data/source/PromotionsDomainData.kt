/*
 * Wraps a list of promotion items as one result.
 */
package com.welbezo.shared.promotions.domain.data.source

data class PromotionsDomainData(val items: List<PromotionItemDomainData>)
