/*
 * Two sort directions, declared descending first, so DESCENDING has ordinal zero.
 */
package com.welbezo.shared.models.domain.markets

enum class OrderingType {
    DESCENDING,
    ASCENDING,
}
