/*
 * Turns one lifecycle-state and request-reason pair into a stream by building a chain of flows and
 * forwarding every value that chain emits to the given collector. A network-change flow and an
 * interval-check collector are both handed one boolean flag, and the interval-check collector also
 * gets the caller's next-check holder, so its writes reach the caller.
 */
package com.welbezo.shared.location.domain

import androidx.paging.J2
import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.jvm.internal.Ref

class IntervalCheckFlatMapTransform(
    private val useCase: DefaultRetrieveVerifiedGeoLocationUpdatesUseCase,
    private val nextIntervalCheck: Ref.LongRef,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        pair: Pair<LifecycleState, GeoRequestReason>
    ) {
        val lifecycleState = pair.first
        val reason = pair.second
        // Flag shared between the network-change mapping and the interval check collector
        val initial = Ref.BooleanRef()
        // Set before either flow is built, so both readers start from true.
        initial.element = true
        collector.emitAll(
            LifecycleStateMapFlow(
                J2(
                    6,
                    NetworkChangeMapFlow(
                        flow = useCase.networkChangeNotifier.listenForNetworkChanges(),
                        initial = initial,
                        reason = reason
                    ),
                    IntervalCheckCollector(
                        useCase = useCase,
                        initial = initial,
                        nextIntervalCheck = nextIntervalCheck
                    )
                ),
                lifecycleState
            )
        )
    }
}
