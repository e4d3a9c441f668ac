/*
 * Holds header content as four paired left and right text-group rows, with one optional badge
 * attached to the right title row.
 */
package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import kotlinx.serialization.Serializable

/**
 * Only titleRowRightBadge has a default, so only it may be omitted when constructing or decoding.
 */
@Serializable
data class ShareableHeaderViewData(
    val titleRowLeft: TextGroupRowViewData,
    val titleRowRight: TextGroupRowViewData,
    val titleRowRightBadge: CommonBadge? = null,
    val subtitleRowLeft: TextGroupRowViewData,
    val subtitleRowRight: TextGroupRowViewData,
    val wagerPayoutLeft: TextGroupRowViewData,
    val wagerPayoutRight: TextGroupRowViewData,
    val metadataRowLeft: TextGroupRowViewData,
    val metadataRowRight: TextGroupRowViewData,
)
