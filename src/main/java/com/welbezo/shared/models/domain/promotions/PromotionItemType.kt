/*
 * Two kinds of promotion item: standard or featured.
 */
package com.welbezo.shared.models.domain.promotions

enum class PromotionItemType {
    STANDARD,
    FEATURED,
}
