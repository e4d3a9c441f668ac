/*
 * Holds either a header's source data or Unavailable, so callers must handle the case where no
 * header exists.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData

sealed class HeaderAvailability {
    data class HeaderAvailable(val header: HeaderSourceData) : HeaderAvailability()
    data object Unavailable : HeaderAvailability()
}
