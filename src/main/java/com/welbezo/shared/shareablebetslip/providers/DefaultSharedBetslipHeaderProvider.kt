/*
 * Builds the header of the shareable betslip: a brand logo, badges, the slip title and odds, wager
 * and payout rows, and the fan cash amount. The label row and the amount row are chosen by
 * matching status switches, so each label sits above its amount. The hide-wager flag blanks only
 * those two rows and leaves the rest of the header unchanged.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsBadgeUseCase
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.model.ShareableBetslipConfig
import com.welbezo.shared.shareablebetslip.models.ShareableHeaderViewData

internal class DefaultSharedBetslipHeaderProvider(
    private val generateMyBetsBadge: GenerateMyBetsBadgeUseCase,
) : SharedBetslipHeaderProvider {

    override fun invoke(
        item: ShareableBetslip,
        wagerHidden: Boolean,
        config: ShareableBetslipConfig,
    ): ShareableHeaderViewData {
        // Statuses that show a second amount, so wager and amount are separated by a slash
        val showStatus = item.status == MyBetsDomainStatus.WON ||
            item.status == MyBetsDomainStatus.CASH_OUT ||
            item.status == MyBetsDomainStatus.PUSH ||
            item.status == MyBetsDomainStatus.OPEN ||
            item.status == MyBetsDomainStatus.NONE

        // Trimming removes the trailing space when there is no slash, so LOST gives "Wager", while
        // WON gives "Wager /". The statuses in showStatus must stay the same as the branches below
        // that return a label, or a slash will appear with nothing after it.
        val wager = TextGroupRowViewData(
            groups = listOfNotNull(
                "Wager ${if (showStatus) "/" else ""}".trim().asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                ),
                when (item.status) {
                    // NONE, WON and OPEN all share the "Payout" label; any status without a branch
                    // adds no second group.
                    MyBetsDomainStatus.NONE,
                    MyBetsDomainStatus.WON,
                    MyBetsDomainStatus.OPEN,
                    -> "Payout".asTextGroupViewData(
                        typography = Typography.P3_Strong,
                        textColor = "#FFFFFF",
                    )
                    MyBetsDomainStatus.PUSH -> "Returned".asTextGroupViewData(
                        typography = Typography.P3_Strong,
                        textColor = "#FFFFFF",
                    )
                    MyBetsDomainStatus.CASH_OUT -> "Cashed Out".asTextGroupViewData(
                        typography = Typography.P3_Strong,
                        textColor = "#FFFFFF",
                    )
                    else -> null
                },
            ),
        )

        // Amounts follow the same status choice as the labels; for example, WON with a wager of
        // "$10" and a payout of "$25" gives "$10 /" above "$25".
        val amounts = TextGroupRowViewData(
            groups = listOfNotNull(
                "${item.wager} ${if (showStatus) "/" else ""}".trim().asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                ),
                when (item.status) {
                    MyBetsDomainStatus.NONE,
                    MyBetsDomainStatus.WON,
                    MyBetsDomainStatus.OPEN,
                    -> item.payout
                    // Because of the ?. after the when, a null amount field, such as returned
                    // being null on PUSH, drops only the amount group and leaves "$10 /" under
                    // "Wager / Returned".
                    MyBetsDomainStatus.PUSH -> item.returned
                    MyBetsDomainStatus.CASH_OUT -> item.cashedOut
                    else -> null
                }?.asTextGroupViewData(
                    typography = Typography.P3_Strong,
                    textColor = "#FFFFFF",
                ),
            ),
        )

        // A missing fancashAmount gives an empty row instead of null, so metadataRowLeft always
        // receives a row.
        val fanCash = item.fancashAmount
            ?.let { fanCash ->
                fanCash.amount.asTextGroupViewDataForFanCash(
                    iconTextPadding = 4.0,
                )
            }
            ?.let { sharedFanCash -> TextGroupRowViewData(listOf(sharedFanCash)) }
            ?: TextGroupRowViewData(emptyList())

        // The fair-play badge comes before the regular badge; each is converted by the use case
        // only when present, and if both are null the row is empty.
        val badges = TextGroupRowViewData(
            groups = listOfNotNull(
                item.fairPlayBadge
                    ?.let { generateMyBetsBadge(it, "0").badge },
                item.badge
                    ?.let { generateMyBetsBadge(it, "0").badge },
            ),
        )

        // Hidden wager rows are replaced with empty rows rather than null, so every header slot is
        // always filled; metadataRowRight is always empty, and titleRowLeft shows only the remote
        // logo icon with empty text.
        return ShareableHeaderViewData(
            titleRowLeft = TextGroupRowViewData(
                groups = "".asTextGroupViewData(
                    startIcon = IconViewData.Remote(
                        iconUrl = "https://sportsbook.example/logos/brand/brand_logo.png",
                        dimensions = IconDimensions(137.0, 16.0),
                    ),
                    typography = Typography.P1_Strong,
                    textColor = "#FFFFFF",
                ).asList(),
            ),
            titleRowRight = badges,
            subtitleRowLeft = TextGroupRowViewData(
                groups = item.title.asTextGroupViewData(
                    typography = Typography.P2_Strong,
                    textColor = "#FFFFFF",
                ).asList(),
            ),
            subtitleRowRight = TextGroupRowViewData(
                groups = item.odds.asTextGroupViewData(
                    typography = Typography.P2_Strong,
                    textColor = "#FFFFFF",
                ).asList(),
            ),
            wagerPayoutLeft = if (wagerHidden) TextGroupRowViewData(emptyList()) else wager,
            wagerPayoutRight = if (wagerHidden) TextGroupRowViewData(emptyList()) else amounts,
            metadataRowLeft = fanCash,
            metadataRowRight = TextGroupRowViewData(emptyList()),
        )
    }
}
