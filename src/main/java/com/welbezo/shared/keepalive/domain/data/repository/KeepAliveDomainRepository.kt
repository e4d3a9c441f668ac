package com.welbezo.shared.keepalive.domain.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * Records user interactions and replays them as a stream for the keep alive feature.
 */
interface KeepAliveDomainRepository {
/**
* Logs any interactions for the keep alive feature
*/
fun userInteracted()

/**
* Listens for any interactions for the keep alive feature
*/
val listenForInteractions: Flow<Unit>
}
