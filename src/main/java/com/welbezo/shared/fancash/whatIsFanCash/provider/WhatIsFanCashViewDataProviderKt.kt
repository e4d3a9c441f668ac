/*
 * Maps each part of WhatIsFanCashConfig into its view-data counterpart, attaching fixed
 * typography, colours, sizes and spacing to the configured text. The three id constants drive
 * filtering and click routing: reasons and spend sections whose id is casino_credit are dropped
 * when shouldRemoveCasinoData is true, and spend section ids pick which WhatIsFanCashClientInput a
 * button emits. The functions are plain conversions with no shared state, so call order does not
 * matter; DefaultWhatIsFanCashViewDataProvider calls them with its flags and formatted balance.
 */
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
 * Ids matched against configured reason and section ids by exact string equality, so a config id
 * differing in case matches none of them.
 */
const val CASINO_CREDIT = "casino_credit"
const val FANATICS_COM = "fanatics_com"
const val BONUS_BET = "bonus_bet"

/**
 * The default of true means a caller that omits the flag hides casino_credit reasons. The filter
 * keeps a reason unless both the flag is set and its id equals CASINO_CREDIT; the subtitle stays
 * null when absent, and each reason's remote image becomes a 24-unit icon placed before its
 * subtitle text.
 */
fun WhatIsFanCashConfig.ReasonsToLove.toViewData(shouldRemoveCasinoData: Boolean = true): WhatIsFanCashViewData.ReasonsToLove =
    WhatIsFanCashViewData.ReasonsToLove(
        title = title.asTextItemViewData(typography = Typography.H5_Strong, textColor = "#FFFFFF"),
        subtitle = subtitle?.asTextItemViewData(typography = Typography.P2, textColor = "#BFFFFFFF"),
        reasons = reasons.filter { reason -> !(shouldRemoveCasinoData && (reason.id == CASINO_CREDIT)) }.map { reason ->
            WhatIsFanCashViewData.ReasonsToLove.ReasonViewData(
                id = reason.id,
                title = reason.title.asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
                subtitle = TextGroupViewData(
                    text = reason.subtitle.asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF", lineLimit = 3),
                    startIcon = IconViewData.Remote(reason.imageUrl, IconDimensions(24.0)),
                    iconTextPadding = 8.0
                )
            )
        }
    )

/**
 * Each card's count becomes the text inside its bullet icon, the single header string fills both
 * htmlText and mdText, and the card title is split so startText becomes title and endText becomes
 * odds. The label text goes through asTextGroupViewDataForFanCash.
 */
fun WhatIsFanCashConfig.HowToEarn.toViewData(): WhatIsFanCashViewData.HowToEarn =
    WhatIsFanCashViewData.HowToEarn(
        title = title.asTextItemViewData(typography = Typography.H5_Strong, textColor = "#FFFFFF"),
        subtitle = subtitle.asTextItemViewData(typography = Typography.P2, textColor = "#BFFFFFFF"),
        cards = cards.map { card ->
            WhatIsFanCashViewData.HowToEarn.CardViewData(
                header = BulletedListItemViewData(
                    icon = BulletedListIcon.Text(
                        card.count.asTextItemViewData(
                            typography = Typography.P2_SemiBold,
                            textColor = "#313131"
                        )
                    ),
                    iconSize = 24.0,
                    iconBackgroundColor = "#FFFFFF",
                    itemSpacing = 8.0,
                    text = LinkedTextViewData(htmlText = card.header, mdText = card.header, typography = Typography.P1_Strong),
                    textColor = "#FFFFFF"
                ),
                title = card.title.startText.asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
                odds = card.title.endText.asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
                subtitle = LinkedTextViewData(htmlText = card.subtitle.htmlText, mdText = card.subtitle.mdText),
                fancash = card.label.text.asTextGroupViewDataForFanCash()
            )
        }
    )

/**
 * Sections are filtered first and then indexed, so ids are positions in the filtered list: for
 * [bonus_bet, casino_credit, fanatics_com] with casino removal the ids are 0 and 1, and
 * fanatics_com gets 1 rather than 2. Every step's count is rendered as the bullet icon text and
 * its label fills both text forms.
 */
fun WhatIsFanCashConfig.HowToSpend.toViewData(showCtas: Boolean, fancashBalance: String, shouldRemoveCasinoData: Boolean = true): WhatIsFanCashViewData.HowToSpend =
    WhatIsFanCashViewData.HowToSpend(
        title = title.asTextItemViewData(typography = Typography.H5_Strong, textColor = "#FFFFFF"),
        sections = sections.filter { section -> !(shouldRemoveCasinoData && (section.id == CASINO_CREDIT)) }.mapIndexed { index, section ->
            WhatIsFanCashViewData.HowToSpend.SectionViewData(
                id = index,
                title = section.title.asTextItemViewData(typography = Typography.P1, textColor = "#FFFFFF"),
                steps = section.steps.map { step ->
                    BulletedListItemViewData(
                        icon = BulletedListIcon.Text(
                            step.count.asTextItemViewData(
                                typography = Typography.P2,
                                textColor = "#FFFFFF"
                            )
                        ),
                        iconSize = 32.0,
                        iconBackgroundColor = "#40FFFFFF",
                        itemSpacing = 16.0,
                        text = LinkedTextViewData(htmlText = step.label, mdText = step.label, typography = Typography.P3),
                        textColor = "#FFFFFF"
                    )
                },
                cta = if (!showCtas) {
                    // With showCtas false no section gets a button, whatever its id.
                    null
                } else {
                    // The trailing icon is EXTERNAL_LINK only when the url begins with the exact
                    // lowercase prefix https:; any other url, including http: links, gets
                    // CommonIcon.NONE.
                    ButtonWithAction(
                        button = ButtonTemplates().active(
                            text = section.cta.label,
                            buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                            iconViewData = IconViewData.Local(
                                if (section.cta.url.startsWith("https:")) CommonIcon.EXTERNAL_LINK else CommonIcon.NONE,
                                dimensions = IconDimensions(21.0),
                                tint = "#000000"
                            ),
                            isTrailingIcon = true
                        ),
                        action = when (section.id) {
                            // Both bonus_bet and casino_credit emit ConvertToBonusBetClicked with
                            // the formatted balance and differ only in initialDestination;
                            // fanatics_com emits BrowseFanaticsClicked carrying no data, and any
                            // other id leaves the button's action null.
                            BONUS_BET -> WhatIsFanCashClientInput.ConvertToBonusBetClicked(
                                fancashBalance = fancashBalance,
                                initialDestination = NavigationPath.FanCashFlow.Destination.BONUS_BETS
                            )
                            CASINO_CREDIT -> WhatIsFanCashClientInput.ConvertToBonusBetClicked(
                                fancashBalance = fancashBalance,
                                initialDestination = NavigationPath.FanCashFlow.Destination.CASINO_CREDIT
                            )
                            FANATICS_COM -> WhatIsFanCashClientInput.BrowseFanaticsClicked
                            else -> null
                        }
                    )
                }
            )
        }
    )

/**
 * The action is fixed to TermsAndConditionsClicked whatever the config content; the text comes
 * from asLinkedTextViewData below.
 */
fun WhatIsFanCashConfig.TermsOfUse.toViewData(): WhatIsFanCashViewData.TermsOfUse =
    WhatIsFanCashViewData.TermsOfUse(
        data = asLinkedTextViewData(),
        action = WhatIsFanCashClientInput.TermsAndConditionsClicked
    )

/**
 * Carries htmlText and mdText across unchanged and sets no typography, unlike the other
 * LinkedTextViewData built in this file.
 */
fun WhatIsFanCashConfig.TermsOfUse.asLinkedTextViewData(): LinkedTextViewData = LinkedTextViewData(htmlText = htmlText, mdText = mdText)
