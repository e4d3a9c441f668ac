/*
 * Converts a head-to-head card source into card view data and, when the source has an update
 * token, keeps the card fresh by polling the feed. invoke builds a flow that either emits one card
 * or hands off to poll, which emits, waits, refetches and recurses while each new card brings a
 * token. toViewData assembles a title row, a two-team header and one row per source row. Its
 * helper builder extensions each fill one piece of text or icon. The mutable isFirstEmission flag
 * is shared across toViewData calls and is reset when a collection ends, so only the first card
 * built per collection is marked first.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData.HeadToHeadCardSourceData
import com.welbezo.shared.cards.domain.data.source.CardUpdateToken
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData
import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData.HeadToHeadBarRowSourceData
import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData.HeadToHeadTextRowSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.HeadToHeadBar
import com.welbezo.shared.cards.models.HeadToHeadHeader
import com.welbezo.shared.cards.models.HeadToHeadRow
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.toCoreFloat
import com.welbezo.shared.core.getOrNull

import kotlin.reflect.KClass

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * One instance holds isFirstEmission for every flow it creates, so the flag is shared by all
 * collections of this generator.
 */
internal class HeadToHeadCardGenerator(
  private val cardsDataSource: CardsDataSource,
) : CardGenerator<HeadToHeadCardSourceData>() {

  override val clazzType: KClass<HeadToHeadCardSourceData> =
    HeadToHeadCardSourceData::class

  /**
   * Each emission is a one-element list. Without an update token the flow emits once and
   * completes.
   */
  override fun invoke(
    sourceData: HeadToHeadCardSourceData,
    initData: GeneratorInitData,
    assistantAccess: AssistantAccess,
    analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
  ): Flow<List<CardsViewData.HeadToHeadCard>> = flow {
    val updateToken = sourceData.updateToken
    if (updateToken != null) {
      // The flow completes when poll returns, which ends the refresh cycle.
      poll(sourceData, updateToken)
    } else {
      emit(sourceData.toViewData().asList())
    }
  }
    // The next collection starts as a first emission again.
    .onCompletion { isFirstEmission = true }

  // Emits the card, then refetches the feed after the token's duration and keeps polling while a new token comes back.
  private suspend fun FlowCollector<List<CardsViewData.HeadToHeadCard>>.poll(
    sourceData: HeadToHeadCardSourceData,
    updateToken: CardUpdateToken,
  ) {
    // The duration is a string. A value such as "5000" gives a 5000 ms wait, and any text that
    // does not parse gives null.
    val durationMs = updateToken.durationMs.toLongOrNull()
    // With an unparseable duration the card is still shown once, but no refresh is scheduled.
    if (durationMs == null) {
      emit(sourceData.toViewData().asList())
      return
    }

    // Emitting before the delay lets the collector show the current data at once instead of after
    // the wait.
    emit(sourceData.toViewData().asList())

    // This suspending wait is cancelled with the collector, so stopping collection also stops
    // polling.
    delay(durationMs)
    val result = cardsDataSource.getFeed(updateToken.token)

    // A failed result, a null feed or a feed without a head-to-head card all end polling quietly.
    // Only the first head-to-head card in the feed is taken, whatever its widgetId.
    val nextCard = result.getOrNull()
      ?.feed
      ?.filterIsInstance<HeadToHeadCardSourceData>()
      ?.firstOrNull()
      ?: return

    // A fetched card without a token is dropped without being emitted, because only the recursive
    // call emits.
    val nextToken = nextCard.updateToken ?: return
    // The recursive call emits nextCard first and then waits for nextToken's own duration.
    poll(nextCard, nextToken)
  }

  /**
   * Read and cleared by toViewData, and set back to true by onCompletion in invoke.
   */
  private var isFirstEmission = true

  private fun HeadToHeadCardSourceData.toViewData(): CardsViewData.HeadToHeadCard {
    val initialSourceData = this
    val id = initialSourceData.widgetId
    val revision = nextRevision()
    // The value is captured before clearing. The first card built in a collection gets true, and
    // every refreshed card after it gets false.
    val isFirst = isFirstEmission
    isFirstEmission = false
    val titleRow = textGroupRowViewDataBuilder {
      buildTitleRow(initialSourceData)
    }
    // The first group shows the first team with its logo at the end, and the second shows the last
    // team with its logo at the start. With one team both sides show it, and with no teams the
    // names are null and there are no icons.
    val header = HeadToHeadHeader(
      "header",
      textGroupViewDataBuilder {
        applyTeamLogoEnd(initialSourceData)
      },
      textGroupViewDataBuilder {
        applyTeamLogoStart(initialSourceData)
      },
    )
    // Both branches must produce a HeadToHeadRow, and the when compiles without else only because
    // it covers every row subtype. Row ids are the position strings, so the same positions keep
    // the same ids across refreshes.
    val rows = initialSourceData.row.mapIndexed { index, row ->
      when (row) {
        is HeadToHeadTextRowSourceData -> {
          val uniqueId = index.toString()
          val centerText = textGroupViewDataBuilder { buildCenterTextGroup(row) }
          val leftStats = textGroupRowViewDataBuilder { buildLeftStatRow(row) }
          val rightStats = textGroupRowViewDataBuilder { buildRightStatRow(row) }
          HeadToHeadRow.TextRow(
            uniqueId,
            leftStats,
            rightStats,
            centerText,
          )
        }

        is HeadToHeadBarRowSourceData -> {
          // A blank bar color falls back to DEFAULT_COLOR, and DEFAULT_BAR_COLOR fills the track.
          // The "left:" and "right:" prefixes keep the bar ids distinct even when both labels are
          // equal.
          val possessionLeft = row.barRow.left
          val possessionRight = row.barRow.right
          HeadToHeadRow.BarRow(
            index.toString(),
            HeadToHeadBar(
              "left:${possessionLeft.label}",
              possessionLeft.color.ifBlank { DEFAULT_COLOR },
              DEFAULT_BAR_COLOR,
              possessionLeft.percentage.toCoreFloat(),
              possessionLeft.label.asTextGroupViewData(
                typography = Typography.P2_Strong,
                textColor = "#FFFFFF",
              ),
            ),
            HeadToHeadBar(
              "right:${possessionRight.label}",
              possessionRight.color.ifBlank { DEFAULT_COLOR },
              DEFAULT_BAR_COLOR,
              possessionRight.percentage.toCoreFloat(),
              possessionRight.label.asTextGroupViewData(
                typography = Typography.P2_Strong,
                textColor = "#FFFFFF",
              ),
            ),
            textGroupViewDataBuilder { buildBarCenterGroup(row) },
          )
        }
      }
    }
    return CardsViewData.HeadToHeadCard(
      id,
      null,
      revision,
      titleRow,
      isFirst,
      header,
      rows,
    )
  }

  /**
   * Uses the last team. startIcon is set only when that team has a logo, so a missing logo leaves
   * it unset.
   */
  private fun TextGroupViewDataBuilder.applyTeamLogoStart(
    data: HeadToHeadCardSourceData,
  ) {
    text = textItemViewDataBuilder {
      setTeamNameText(data)
    }
    // This padding value is passed to the builder's iconTextPadding.
    iconTextPadding = 8.0
    data.teams.lastOrNull()?.logo?.let { url ->
      startIcon = IconViewData.Remote(
        url,
        IconDimensions(32.0),
      )
    }
  }

  /**
   * Mirror of applyTeamLogoStart for the first team, placing the logo as the end icon.
   */
  private fun TextGroupViewDataBuilder.applyTeamLogoEnd(
    data: HeadToHeadCardSourceData,
  ) {
    text = textItemViewDataBuilder {
      setFirstTeamName(data)
    }
    iconTextPadding = 8.0
    data.teams.firstOrNull()?.logo?.let { url ->
      endIcon = IconViewData.Remote(
        url,
        IconDimensions(32.0),
      )
    }
  }

  private fun TextItemViewDataBuilder.setTeamNameText(
    data: HeadToHeadCardSourceData,
  ) {
    // An empty team list gives a null name here.
    text = data.teams.lastOrNull()?.name
    typography = Typography.P3
  }

  private fun TextItemViewDataBuilder.setFirstTeamName(
    data: HeadToHeadCardSourceData,
  ) {
    text = data.teams.firstOrNull()?.name
    typography = Typography.P3
  }

  private fun TextGroupRowViewDataBuilder.buildTitleRow(
    data: HeadToHeadCardSourceData,
  ) {
    group { buildTitleGroup(data) }
  }

  private fun buildTitleGroup(data: HeadToHeadCardSourceData): TextGroupViewData {
    return textGroupViewDataBuilder {
      setTitleGroupText(data)
    }
  }

  private fun TextGroupViewDataBuilder.setTitleGroupText(
    data: HeadToHeadCardSourceData,
  ) {
    text = textItemViewDataBuilder {
      setTitleText(data)
    }
  }

  private fun TextItemViewDataBuilder.setTitleText(data: HeadToHeadCardSourceData) {
    // Only a null title falls back to the default text, so a blank title is shown as is.
    text = data.title ?: "Seasonal Breakdown"
    typography = Typography.P1_Strong
  }

  /**
   * The small stat comes before the large one here, while the right row reverses that order, so
   * the two large stats face the center text.
   */
  private fun TextGroupRowViewDataBuilder.buildLeftStatRow(data: HeadToHeadTextRowSourceData) {
    itemSpacing = 4f
    group {
      textGroupViewDataBuilder {
        text = textItemViewDataBuilder { setLeftSmallStat(data) }
      }
    }
    group {
      textGroupViewDataBuilder {
        text = textItemViewDataBuilder { setLeftLargeStat(data) }
      }
    }
  }

  private fun TextGroupRowViewDataBuilder.buildRightStatRow(data: HeadToHeadTextRowSourceData) {
    itemSpacing = 4f
    group {
      textGroupViewDataBuilder {
        text = textItemViewDataBuilder { setRightLargeStat(data) }
      }
    }
    group {
      textGroupViewDataBuilder {
        text = textItemViewDataBuilder { setRightSmallStat(data) }
      }
    }
  }

  private fun TextItemViewDataBuilder.setLeftSmallStat(
    data: HeadToHeadTextRowSourceData,
  ) {
    text = data.leftStat.smallText
    typography = Typography.P3
    textColor = "#8CFFFFFF"
  }

  private fun TextItemViewDataBuilder.setLeftLargeStat(data: HeadToHeadTextRowSourceData) {
    text = data.leftStat.largeText
    typography = Typography.P2_Strong
    textColor = "#FFFFFF"
  }

  private fun TextItemViewDataBuilder.setRightSmallStat(
    data: HeadToHeadTextRowSourceData,
  ) {
    text = data.rightStat.smallText
    typography = Typography.P3
    textColor = "#8CFFFFFF"
  }

  private fun TextItemViewDataBuilder.setRightLargeStat(data: HeadToHeadTextRowSourceData) {
    text = data.rightStat.largeText
    typography = Typography.P2_Strong
    textColor = "#FFFFFF"
  }

  private fun TextGroupViewDataBuilder.buildCenterTextGroup(
    data: HeadToHeadTextRowSourceData,
  ) {
    text = textItemViewDataBuilder {
      setCenterText(data)
    }
  }

  /**
   * Takes the parent row type so that text rows and bar rows share one style. The when works as an
   * expression only because it covers both subtypes.
   */
  private fun TextItemViewDataBuilder.setCenterText(
    data: HeadToHeadRowSourceData,
  ) {
    text = when (data) {
      is HeadToHeadTextRowSourceData -> data.centerText
      is HeadToHeadBarRowSourceData -> data.centerText
    }
    typography = Typography.P4
    textColor = "#BFFFFFFF"
  }

  /**
   * Bar rows reuse setCenterText, so their center label matches the style of text rows.
   */
  private fun TextGroupViewDataBuilder.buildBarCenterGroup(data: HeadToHeadBarRowSourceData) {
    text = textItemViewDataBuilder {
      setCenterText(data)
    }
  }

  /**
   * Fallback colors for bar fills and bar tracks in toViewData.
   */
  private companion object {
    const val DEFAULT_COLOR = "#FFFFFF"
    const val DEFAULT_BAR_COLOR = "#313131"
  }
}
