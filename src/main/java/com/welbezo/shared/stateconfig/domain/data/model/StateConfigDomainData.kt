/*
 * Region, keep-alive interval in milliseconds, child host and channel fields, where channelCode
 * has a default.
 */
package com.welbezo.shared.stateconfig.domain.data.model

data class StateConfigDomainData(
    val regionCode: String,
    val keepAliveIntervalMs: Long,
    val childHostName: String,
    val channelId: String,
    val channelCode: String = "AMELCO_MASTER"
)
