@file:JvmName("WhatIsFanCashViewDataProviderKt")

package com.welbezo.shared.fancash.whatIsFanCash.provider

import com.welbezo.shared.commonui.components.BulletedListIcon
import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

/**
 * These ids are matched exactly against config ids. CASINO_CREDIT drives both hiding casino
 * content and routing its button.
 */
const val CASINO_CREDIT = "casino_credit"
const val FANATICS_COM = "fanatics_com"
const val BONUS_BET = "bonus_bet"

/**
 * The default hides casino content, so callers must pass false to keep it.
 */
fun WhatIsFanCashConfig.ReasonsToLove.toViewData(shouldRemoveCasinoData: Boolean = true): WhatIsFanCashViewData.ReasonsToLove =
    WhatIsFanCashViewData.ReasonsToLove(
        title = title.asTextItemViewData(typography = Typography.H5_Strong, color = "#FFFFFF"),
        subtitle = subtitle?.asTextItemViewData(typography = Typography.P2, color = "#BFFFFFFF"),
        reasons = reasons.filter { reason -> !(shouldRemoveCasinoData && (reason.id == CASINO_CREDIT)) }.map { reason ->
            WhatIsFanCashViewData.ReasonsToLove.ReasonViewData(
                id = reason.id,
                title = reason.title.asTextItemViewData(typography = Typography.P2_SemiBold, color = "#FFFFFF"),
                description = TextGroupViewData(
                    text = reason.subtitle.asTextItemViewData(typography = Typography.P3, color = "#BFFFFFFF", numberOfLines = 3),
                    leadingIcon = IconViewData.Remote(reason.imageUrl, IconDimensions(24.0)),
                    iconSpacing = 8.0
                )
            )
        }
    )

/**
 * Every card is mapped, and an empty list gives a section with no cards.
 */
fun WhatIsFanCashConfig.HowToEarn.toViewData(): WhatIsFanCashViewData.HowToEarn =
    WhatIsFanCashViewData.HowToEarn(
        title = title.asTextItemViewData(typography = Typography.H5_Strong, color = "#FFFFFF"),
        subtitle = subtitle.asTextItemViewData(typography = Typography.P2, color = "#BFFFFFFF"),
        cards = cards.map { card ->
            WhatIsFanCashViewData.HowToEarn.CardViewData(
                iconWithText = BulletedListItemViewData(
                    icon = BulletedListIcon.Text(
                        card.count.asTextItemViewData(
                            typography = Typography.P2_SemiBold,
                            color = "#313131"
                        )
                    ),
                    iconSize = 24.0,
                    backgroundColor = "#FFFFFF",
                    textMargin = 8.0,
                    linkedText = LinkedTextViewData(html = card.header, md = card.header, typography = Typography.P1_Strong),
                    textColor = "#FFFFFF"
                ),
                headerStart = card.title.startText.asTextItemViewData(typography = Typography.P2_SemiBold, color = "#FFFFFF"),
                headerEnd = card.title.endText.asTextItemViewData(typography = Typography.P2_SemiBold, color = "#FFFFFF"),
                description = LinkedTextViewData(html = card.subtitle.htmlText, md = card.subtitle.mdText),
                label = card.label.text.asTextGroupViewDataForFanCash(center = true)
            )
        }
    )

/**
 * Filtering runs before mapIndexed, so rowIndex counts only the sections that are kept. For
 * example, with casino hidden, [bonus_bet, casino_credit, fanatics_com] gives rowIndex 0 and 1.
 */
fun WhatIsFanCashConfig.HowToSpend.toViewData(showCtas: Boolean, fancashBalance: String, shouldRemoveCasinoData: Boolean = true): WhatIsFanCashViewData.HowToSpend =
    WhatIsFanCashViewData.HowToSpend(
        title = title.asTextItemViewData(typography = Typography.H5_Strong, color = "#FFFFFF"),
        sections = sections.filter { section -> !(shouldRemoveCasinoData && (section.id == CASINO_CREDIT)) }.mapIndexed { index, section ->
            WhatIsFanCashViewData.HowToSpend.SectionViewData(
                rowIndex = index,
                title = section.title.asTextItemViewData(typography = Typography.P1, color = "#FFFFFF"),
                steps = section.steps.map { step ->
                    BulletedListItemViewData(
                        icon = BulletedListIcon.Text(
                            step.count.asTextItemViewData(
                                typography = Typography.P2,
                                color = "#FFFFFF"
                            )
                        ),
                        iconSize = 32.0,
                        backgroundColor = "#40FFFFFF",
                        textMargin = 16.0,
                        linkedText = LinkedTextViewData(html = step.label, md = step.label, typography = Typography.P3),
                        textColor = "#FFFFFF"
                    )
                },
                cta = if (!showCtas) {
                    // With CTAs off, the section's cta config is never read.
                    null
                } else {
                    // The icon is an external link only when the url starts with "https:", matched
                    // case-sensitively. Any other url gets no icon.
                    ButtonWithAction(
                        buttonData = ButtonTemplates().active(
                            title = section.cta.label,
                            layout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                            iconViewData = IconViewData.Local(
                                if (section.cta.url.startsWith("https:")) CommonIcon.EXTERNAL_LINK else CommonIcon.NONE,
                                dimensions = IconDimensions(21.0),
                                tint = "#000000"
                            ),
                            isIconTrailing = true
                        ),
                        action = when (section.id) {
                            // The button is built for every section, and an unrecognised id leaves
                            // its action null.
                            BONUS_BET -> WhatIsFanCashClientInput.ConvertToBonusBetClicked(
                                fancashBalance = fancashBalance,
                                destination = NavigationPath.FanCashFlow.Destination.BONUS_BETS
                            )
                            // Casino credit uses the same conversion input as bonus bets and
                            // differs only in destination.
                            CASINO_CREDIT -> WhatIsFanCashClientInput.ConvertToBonusBetClicked(
                                fancashBalance = fancashBalance,
                                destination = NavigationPath.FanCashFlow.Destination.CASINO_CREDIT
                            )
                            // Browsing carries no balance, unlike the conversion inputs.
                            FANATICS_COM -> WhatIsFanCashClientInput.BrowseFanaticsClicked
                            else -> null
                        }
                    )
                }
            )
        }
    )

/**
 * The link action is always the same input, whatever the configured text says.
 */
fun WhatIsFanCashConfig.TermsOfUse.toViewData(): WhatIsFanCashViewData.TermsOfUse =
    WhatIsFanCashViewData.TermsOfUse(
        text = asLinkedTextViewData(),
        termsAndConditionsLink = WhatIsFanCashClientInput.TermsAndConditionsClicked
    )

fun WhatIsFanCashConfig.TermsOfUse.asLinkedTextViewData(): LinkedTextViewData = LinkedTextViewData(html = htmlText, md = mdText)
