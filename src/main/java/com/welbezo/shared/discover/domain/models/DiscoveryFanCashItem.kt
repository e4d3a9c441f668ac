/*
 * Pairs a required FanCashType with optional text, icon and two background color strings.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.discover.domain.data.source.FanCashType

data class DiscoveryFanCashItem(
    val type: FanCashType,
    val text: String?,
    val icon: String?,
    val backgroundColor1: String?,
    val backgroundColor2: String?
)
