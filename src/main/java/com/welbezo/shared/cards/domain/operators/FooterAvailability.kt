/*
 * Holds either a footer's source data or Unavailable, so callers must handle the case where no
 * footer exists.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.FooterSourceData

sealed class FooterAvailability {
    data class FooterAvailable(val footer: FooterSourceData) : FooterAvailability()
    data object Unavailable : FooterAvailability()
}
