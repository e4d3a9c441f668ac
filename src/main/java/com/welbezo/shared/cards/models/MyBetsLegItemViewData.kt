/*
 * Serializable leg row pairing an id and status icon with its info card content.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * The action defaults to null, so decoding may omit it.
 */
@Serializable
data class MyBetsLegItemViewData(
    val id: String,
    val status: CommonIcon,
    val infoComponent: MyBetsInfoComponent,
    val action: ScreenInputAction? = null
)
