/*
 * Holds the data one parlay card is drawn from as a single immutable value: its text, colors,
 * optional action buttons, bet legs, parlay type and optional odds data.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashLabel
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction


data class ParlayItemViewData(
    val id: String,
    @property:Deprecated("")
    val title: String?,
    val titleViewData: TextItemViewData?,
    @property:Deprecated("")
    val description: String?,
    val descriptionViewData: TextItemViewData?,
    val subTitle: String?,
    val headerBackgroundColorHex: String,
    val parlaySectionBackgroundColor: String,
    val button: ButtonWithAction<ScreenInputAction>?,
    val betLegs: List<ParlayBetLegViewData>,
    val parlayType: ParlayType,
    val oddsViewData: ParlayOddsViewData?,
    val betCount: TextGroupViewData?,
    val fanCashLabel: FanCashLabel = FanCashLabel.NONE,
    val trailingButton: ButtonWithAction<ScreenInputAction>? = null,
    val featuredImageUrl: String?,
)
