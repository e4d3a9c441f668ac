/*
 * Holds an accumulated stake that may be null; unlike its neighbours, this class is not marked
 * serializable.
 */
package com.welbezo.shared.models.domain.offers

data class OfferSocketData(
    val accumulatedStake: AccumulatedStake?,
)
