/*
 * Offers NONE or one of six number-named fan cash labels.
 */
package com.welbezo.shared.discover.domain.models

enum class FanCashDomainLabel {
    NONE,
    ONE,
    TWO,
    THREE,
    FIVE,
    SIX,
    TEN
}
