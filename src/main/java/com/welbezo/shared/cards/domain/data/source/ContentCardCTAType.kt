/*
 * Offers just two values, CTA_NONE and Other, with ordinals 0 and 1.
 */
package com.welbezo.shared.cards.domain.data.source

enum class ContentCardCTAType {
    CTA_NONE,
    Other;
}
