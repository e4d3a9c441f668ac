/*
 * Holds the values a quick bet view shows for one selection, such as odds, stake controls, preset
 * buttons, actions, notifications and offers, in an immutable data class with no logic of its own.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.betslip.model.BetslipTransitionState
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

/**
 * Defaults exist only for nullable or Boolean fields. Callers must pass betCount, the selection,
 * market and odds strings, oddsState, stakeContainer, the three presets and
 * betslipTransitionState. They must also pass wagerButton, which is nullable yet has no default.
 * As a data class, equality compares every field, and copy yields a changed instance.
 */
data class QuickBetViewData(
    val betCount: String,
    val selectionId: String,
    val selectionTitle: String,
    val parlayHtmlSummary: String? = null,
    val parlayMarkdownSummary: String? = null,
    val isCalculatingParlay: Boolean = false,
    val marketName: String,
    val odds: String,
    val styledOdds: TextItemViewData? = null,
    val boostedOdds: TextGroupViewData? = null,
    val oddsState: OddsState,
    val statusText: String? = null,
    val leftAction: BetAdditionalAction? = null,
    val rightAction: BetAdditionalAction? = null,
    val notificationBox: NotificationBoxViewData? = null,
    val acceptOddsChange: Boolean = false,
    val wagerButton: ButtonViewData?,
    val stakeContainer: StakeContainer,
    val leftPreset: ButtonViewData,
    val middlePreset: ButtonViewData,
    val rightPreset: ButtonViewData,
    val visibleItem: BetslipVisibleItem? = null,
    val betOfferNotificationBox: NotificationBoxViewData? = null,
    val offers: BetslipOffersViewData? = null,
    val betslipTransitionState: BetslipTransitionState,
    val metaDataHtml: String? = null,
    val metaDataMarkdown: String? = null,
)
