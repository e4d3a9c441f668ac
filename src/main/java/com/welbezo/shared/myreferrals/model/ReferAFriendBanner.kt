/*
 * Pairs a banner's display text with an image URL string.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class ReferAFriendBanner(
    val text: TextItemViewData,
    val imageUrl: String)
