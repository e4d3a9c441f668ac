package com.welbezo.shared.location.domain

import com.welbezo.shared.core.network.NetworkInformation
import com.welbezo.shared.core.network.NetworkType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The flag is read but never changed here. While it stays true, every item keeps the given reason.
 */
private class NetworkReasonFlow(
    private val upstream: Flow<NetworkInformation>,
    private val firstNetworkCheck: Ref.BooleanRef,
    private val reason: GeoRequestReason
) : Flow<Pair<NetworkInformation, GeoRequestReason>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<NetworkInformation, GeoRequestReason>>
    ) =
        upstream.collect {
            // Equality with NetworkInformation(NetworkType.IP_CHANGE) decides IP_CHANGE, and any
            // other later item becomes NETWORK_CHANGE.
            val pair = if (firstNetworkCheck.element) {
                //First check, keep the given reason
                it to reason
            } else if (it == NetworkInformation(NetworkType.IP_CHANGE)) {
                //Later check caused by an IP change
                it to GeoRequestReason.IP_CHANGE
            } else {
                //Later check caused by any other network connectivity change
                it to GeoRequestReason.NETWORK_CHANGE
            }
            collector.emit(pair)
        }
}
