/*
 * Builds a fixed sandbox catalogue of W9 collection mock screens and view models. provide creates
 * two empty lists and hands them to a SandboxGroupBuilder, and addSandboxGroup then registers
 * seven named subgroups. Each subgroup's lambda runs an extension function on SubgroupBuilder.
 * Each extension reads one W9CollectionMocks object and appends SandboxItem entries, each pairing
 * a mock value with a display name and a type label. After the builder call returns, provide picks
 * the group's content according to which list is non-empty.
 */
package com.welbezo.shared.w9collection.component.generated

import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementSummaryViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData
import com.welbezo.shared.w9collection.model.mock.W9CollectionMocks
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Generated sandbox provider for W9 Collection mock data.
 */
class W9CollectionMocksSandboxProvider {

  /**
   * Builds a new group and new lists on each call, so nothing carries over between calls.
   */
  fun provide(): SandboxGroup {
    // This list is typed SandboxSubgroup and the next one SandboxItem; the builder constructor
    // below receives them in that order.
    val items = mutableListOf<SandboxSubgroup>()
    val subgroups = mutableListOf<SandboxItem>()

    // The content check below reads both lists only after this call returns, so it sees whatever
    // the builder appended to them during registration.
    addSandboxGroup(SandboxGroupBuilder(items, subgroups))

    // Top-level items take precedence; otherwise the group is made of its subgroups
    val content =
            if (items.isNotEmpty()) SubgroupContent(items)
            else ScenarioContent(subgroups)
    // The title is fixed; only the content varies, between SubgroupContent over the
    // SandboxSubgroup list and ScenarioContent over the SandboxItem list.
    return SandboxGroup(
            title = "W9 Collection Mocks",
            content = content,
    )
  }

  /**
   * Registers the subgroups in a fixed order. Each lambda calls a SubgroupBuilder extension with
   * no explicit receiver, which compiles only because the lambda runs with a SubgroupBuilder
   * receiver. A new scenario needs both a call here and a matching extension below.
   */
  private fun addSandboxGroup(builder: SandboxGroupBuilder) {
    builder.addSubgroup(
            name = "Big Win Bet Screen",
    ) { addBigWinBetScreenSubgroup() }
    builder.addSubgroup(
            name = "W9 Collection Screen",
    ) { addW9CollectionScreenSubgroup() }
    builder.addSubgroup(
            name = "Pending Settlement",
    ) { addPendingSettlementSubgroup() }
    builder.addSubgroup(
            name = "Completed Settlement",
    ) { addCompletedSettlementSubgroup() }
    builder.addSubgroup(
            name = "W9 Needed With Debt Offset",
    ) { addDebtOffsetSubgroup() }
    builder.addSubgroup(
            name = "Settlement With Error",
    ) { addSettlementWithErrorSubgroup() }
    builder.addSubgroup(
            name = "Settlement With No Taxes",
    ) { addSettlementWithNoTaxesSubgroup() }
  }

  /**
   * Each itemType is the class's simple name, so all three items here are labeled
   * "BigWinBetScreenData". The elvis fallback to an empty string applies only when a class has no
   * simple name, as with an anonymous class.
   */
  private fun SubgroupBuilder.addBigWinBetScreenSubgroup() {
    val screen = W9CollectionMocks.BigWinBetScreen
    // Each += appends one entry to the receiver's items, so the entries keep the order in which
    // they are written.
    items += SandboxItem(
            value = screen.pendingScreen,
            displayName = "Pending Screen",
            itemType = BigWinBetScreenData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = screen.completedScreen,
            displayName = "Completed Screen",
            itemType = BigWinBetScreenData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = screen.pendingScreenLargeParlay,
            displayName = "Pending Screen Large Parlay",
            itemType = BigWinBetScreenData::class.simpleName ?: "",
    )
  }

  /**
   * One of two single-item subgroups; it takes its one value straight from the mock object without
   * a local alias.
   */
  private fun SubgroupBuilder.addW9CollectionScreenSubgroup() {
    items += SandboxItem(
            value = W9CollectionMocks.W9CollectionScreen.w9CollectionScreen,
            displayName = "W9 Collection Screen",
            itemType = W9ScreenViewData::class.simpleName ?: "",
    )
  }

  /**
   * Mixes several item types in one subgroup, from winnings and timeline pieces up to the full
   * screen, and each entry carries its own class-name label.
   */
  private fun SubgroupBuilder.addPendingSettlementSubgroup() {
    val settlement = W9CollectionMocks.PendingSettlement
    items += SandboxItem(
            value = settlement.pendingWinnings,
            displayName = "Pending Winnings",
            itemType = WinningsContentViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.pendingBetTimeline,
            displayName = "Pending Bet Timeline",
            itemType = TimelineViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.pendingSettlementViewData,
            displayName = "Pending Settlement View Data",
            itemType = SettlementViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.pendingSettlementViewDataWithActionRequired,
            displayName = "Pending Settlement View Data With Action Required",
            itemType = SettlementViewData::class.simpleName ?: "",
    )
    // For a nested class, simpleName returns only the innermost name, so this label is
    // "PendingSettlement" rather than "SettlementSummaryViewData.PendingSettlement".
    items += SandboxItem(
            value = settlement.pendingSettlementSummary,
            displayName = "Pending Settlement Summary",
            itemType = SettlementSummaryViewData.PendingSettlement::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.pendingSettlementScreen,
            displayName = "Pending Settlement Screen",
            itemType = SportsbookSettlementScreenViewData::class.simpleName ?: "",
    )
  }

  /**
   * Follows the same order as the pending subgroup for completed data, then adds a casino
   * settlement entry, for six items in all.
   */
  private fun SubgroupBuilder.addCompletedSettlementSubgroup() {
    val settlement = W9CollectionMocks.CompletedSettlement
    items += SandboxItem(
            value = settlement.completedWinnings,
            displayName = "Completed Winnings",
            itemType = WinningsContentViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.completedBetTimeline,
            displayName = "Completed Bet Timeline",
            itemType = TimelineViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.completedSettlementViewData,
            displayName = "Completed Settlement View Data",
            itemType = SettlementViewData::class.simpleName ?: "",
    )
    // As with the pending summary, this label resolves to just "CompletedSettlement".
    items += SandboxItem(
            value = settlement.completedSettlementSummary,
            displayName = "Completed Settlement Summary",
            itemType = SettlementSummaryViewData.CompletedSettlement::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.completedSettlementScreen,
            displayName = "Completed Settlement Screen",
            itemType = SportsbookSettlementScreenViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = settlement.completedCasinoSettlement,
            displayName = "Completed Casino Settlement",
            itemType = SportsbookSettlementScreenViewData::class.simpleName ?: "",
    )
  }

  /**
   * Reads from the W9NeededWithDebtOffset mock and adds the screen-level entry first, then the
   * action-required settlement items.
   */
  private fun SubgroupBuilder.addDebtOffsetSubgroup() {
    val offset = W9CollectionMocks.W9NeededWithDebtOffset
    items += SandboxItem(
            value = offset.settlementWithW9Needed,
            displayName = "Settlement With W9 Needed",
            itemType = SportsbookSettlementScreenViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = offset.settlementItemsWithActionRequired,
            displayName = "Settlement Items With Action Required",
            itemType = SettlementViewData::class.simpleName ?: "",
    )
  }

  /**
   * Holds three error variants, one each at the timeline, settlement-items and screen level, all
   * taken from the SettlementWithError mock.
   */
  private fun SubgroupBuilder.addSettlementWithErrorSubgroup() {
    val withError = W9CollectionMocks.SettlementWithError
    items += SandboxItem(
            value = withError.betTimelineWithError,
            displayName = "Bet Timeline With Error",
            itemType = TimelineViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = withError.settlementItemsWithError,
            displayName = "Settlement Items With Error",
            itemType = SettlementViewData::class.simpleName ?: "",
    )
    items += SandboxItem(
            value = withError.settlementScreenWithError,
            displayName = "Settlement Screen With Error",
            itemType = SportsbookSettlementScreenViewData::class.simpleName ?: "",
    )
  }

  /**
   * Holds a single entry whose label, like the completed summary's, resolves to
   * "CompletedSettlement", so the two entries share a type label and differ only by display name.
   */
  private fun SubgroupBuilder.addSettlementWithNoTaxesSubgroup() {
    items += SandboxItem(
            value = W9CollectionMocks.SettlementWithNoTaxes.completedSettlementSummaryWithNoTaxes,
            displayName = "Completed Settlement Summary With No Taxes",
            itemType = SettlementSummaryViewData.CompletedSettlement::class.simpleName ?: "",
    )
  }
}
