package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * OptIn covers the experimental EncodeDefault annotation; callers need supply only ids and
 * marketTypes.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Subscribe(
    val ids: List<String>,
    val marketTypes: List<String>,
    val mostBalancedMarketOnly: Boolean = false,
    // Always written, even when it holds the default value.
    @EncodeDefault
    val sendInitialSnapshots: Boolean = true,
    // Set on subscriptions re-sent after a reconnect, when only their snapshot is wanted.
    val snapshotOnly: Boolean = false,
)
