/*
 * Two scrolling modes, paged or free, held as plain constants with no behaviour.
 */
package com.welbezo.shared.cards.models

public enum class ScrollType {
    PAGEDSCROLLING,
    FREESCROLLING,
}
