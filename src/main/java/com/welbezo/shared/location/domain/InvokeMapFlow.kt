/*
 * Turns each state change update into a Verifying status paired with STATE_CHANGE, which the use
 * case's pipeline follows after its pre-check status.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.statechange.StateChangeUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvokeMapFlow(
  private val upstream: Flow<StateChangeUpdate>,
) : Flow<Pair<GeoVerificationStatus.GeoVerificationWithStateCode.Verifying, GeoRequestReason>>
{
  override suspend fun collect(
    collector: FlowCollector<Pair<GeoVerificationStatus.GeoVerificationWithStateCode.Verifying, GeoRequestReason>>
  ) {
    // Both codes of Verifying come from the update's regionCode; each update yields exactly one
    // emission, in order, and collection ends when upstream ends.
    upstream.collect { update ->
      collector.emit(
        Pair(GeoVerificationStatus.GeoVerificationWithStateCode.Verifying(update.regionCode, update.regionCode), GeoRequestReason.STATE_CHANGE))
    }
  }
}
