/*
 * Value holder for region code, child host URL and channel code.
 */
package com.welbezo.shared.core.stateconfig

data class StateConfigUpdate(
    val regionCode: String,
    val childHostUrl: String,
    val channelCode: String
)
