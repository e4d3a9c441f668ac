/*
 * Maps account details section and option types to their header, footer and row view data, and
 * attaches the AccountDetailsV2ClientInput that the tappable parts send. All section footers come
 * from one private builder, so they share the same button styling. Headers use the section's title
 * for both their id and their text, and only the rewards header gets a button. Option rows pair
 * each option's title with a right arrow and send the option itself back when tapped.
 */
package com.welbezo.shared.accountdetails.model.mock

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionHeader
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionType
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Restyles the active text-only template as an extra-small button with zero padding, in
 * P3_SemiBold white text followed by a white 16-size right caret, then binds the given action to
 * it.
 */
private fun getAccountDetailsV2SectionFooter(text: String, action: AccountDetailsV2ClientInput): AccountDetailsV2SectionFooter {
    return AccountDetailsV2SectionFooter(
        ButtonTemplates().textOnlyActive(text).copy(
            primaryTypography = Typography.P3_SemiBold,
            iconViewData = IconViewData.Local(CommonIcon.RIGHT_CARET, IconDimensions(16.0), tint = "#FFFFFF"),
            isTrailingIcon = true,
            layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING,
            primaryColor = "#FFFFFF"
        ).withAction(action)
    )
}

fun AccountDetailsV2SectionType.toAccountDetailsV2SectionFooter(): AccountDetailsV2SectionFooter? =
    when (this) {
        // REWARDS has no footer, so callers must handle null here.
        AccountDetailsV2SectionType.REWARDS -> null
        // The RG footer sends AllRGCLicked carrying RG_LINK as its card state.
        AccountDetailsV2SectionType.RG -> getAccountDetailsV2SectionFooter("All responsible gaming", AccountDetailsV2ClientInput.AllRGCLicked(RGCardState.RG_LINK))
        AccountDetailsV2SectionType.OFFERS -> getAccountDetailsV2SectionFooter("All promos", AccountDetailsV2ClientInput.AllPromosClicked)
    }

/**
 * Because both the id and the text come from title, two sections with the same title would share a
 * header id. Only REWARDS gets the "What is FanCash?" end button, and that button carries
 * fancashBalance in its click input.
 */
fun AccountDetailsV2SectionType.toAccountDetailsV2SectionHeader(fancashBalance: String = "", tieredLoyaltyEnabled: Boolean = false): AccountDetailsV2SectionHeader {
    return AccountDetailsV2SectionHeader(
        id = title,
        title = TextItemViewData(
            title,
            typography = if (tieredLoyaltyEnabled) Typography.P1_Strong else Typography.P1_SemiBold
        ),
        endButton = if (this == AccountDetailsV2SectionType.REWARDS) ButtonTemplates().textOnlyActive(
            "What is FanCash?", typography = Typography.P4,
            layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
        ).withAction(
            AccountDetailsV2ClientInput.WhatIsFanCashClicked(fancashBalance)
        ) else null
    )
}

/**
 * The option type is passed in twice: once as the row's own value and once inside
 * AccountOptionClicked, so the click handler receives the same option the row shows.
 */
fun AccountDetailsV2OptionType.toAccountDetailsV2OptionsItemViewData(): AccountDetailsV2OptionsItem {
    return AccountDetailsV2OptionsItem(
        TextGroupViewData(
            text = TextItemViewData(
                title,
                typography = Typography.P1
            ),
            endIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
        ),
        this,
        AccountDetailsV2ClientInput.AccountOptionClicked(this)
    )
}
