/*
 * Pairs a state identifier with a child host URL.
 */
package com.welbezo.shared.stateconfig.model

data class StateConfigData(
    val state: String,
    val childHostUrl: String
)
