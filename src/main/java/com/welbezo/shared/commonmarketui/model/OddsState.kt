package com.welbezo.shared.commonmarketui.model

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
data class OddsState(
    val status: OddsStatus = OddsStatus.NONE,
    val timestamp: Long? = null,
    val holdAnimation: Boolean = false
) {

    /**
     * A null timestamp counts as fresh; e.g. at now=10000, timestamps from 4000 onward pass, 3999
     * is stale.
     */
    fun isNotStaleUpdate(currentTimeStamp: Long = Clock.System.now().toEpochMilliseconds()) =
        timestamp == null || timestamp >= currentTimeStamp - STALE_UPDATE_DURATION

    companion object {
        // Updates whose timestamp is older than this many milliseconds are treated as stale
        const val STALE_UPDATE_DURATION: Int = 6000
    }
}
