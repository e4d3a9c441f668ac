/*
 * Serializable data with a nullable logo URL and badge list, plus a share icon and share action.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

import kotlinx.serialization.Serializable

/**
 * The share icon and share action have defaults, so both may be left out when constructing or
 * decoding.
 */
@Serializable
data class MyBetsTopBadges(
    val headerLogoUrl: String?,
    val statusBadges: List<CommonBadge>?,
    val shareIcon: CommonIcon = CommonIcon.SHARE,
    val shareAction: ScreenInputAction? = null
)
