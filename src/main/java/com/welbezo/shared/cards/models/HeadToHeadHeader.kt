/*
 * Pairs the left and right entity text groups under one id for a head-to-head header.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData

data class HeadToHeadHeader(
    val id: String,
    val leftEntity: TextGroupViewData,
    val rightEntity: TextGroupViewData
)
