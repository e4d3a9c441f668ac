/*
 * Holds the display data for one bet leg row as an immutable serializable value, combining texts,
 * icons, flags, odds state and optional event and tracker data; only id, title and status lack
 * defaults.
 */
package com.welbezo.shared.commonmarketui.model.betleg

import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipHeader
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every property type here to be serializable too; when decoding,
 * properties missing from the input take these defaults, such as OddsStatus.NONE for oddsState and
 * LEFT for lineStatePosition.
 */
@Serializable
data class BetLegItemViewData(
    val id: String,
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val marketNotes: TextItemViewData? = null,
    val metadata: TextItemViewData? = null,
    val struckTitle: TextItemViewData? = null,
    val inBetweenIcon: CommonIcon? = null,
    val secondTitle: String? = null,
    val rightText: TextGroupViewData? = null,
    val disclaimer: String? = null,
    val isLive: Boolean = false,
    val checkboxActionInfo: BetLegCheckboxActionInfo = BetLegCheckboxActionInfo(),
    val status: BetLegStatus,
    val oddsState: OddsState = OddsState(OddsStatus.NONE),
    val isTappable: Boolean = false,
    val lineStatePosition: BetLegIconPosition = BetLegIconPosition.LEFT,
    val infoIcon: InfoIcon? = null,
    val eventChipHeaderViewData: EventChipHeader? = null,
    val statTrackerListViewData: StatTrackerListViewData? = null,
    val isError: Boolean = false
)
