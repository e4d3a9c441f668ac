/*
 * Builds the balance label for a conversion currency: the amount string in white P3 text, with a
 * 12-unit icon picked per currency. The JvmName annotation fixes the Java-visible class name for
 * these top-level functions.
 */
@file:JvmName("FanCashConvertV2ViewDataProviderKt")

package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency

internal fun FanCashConvertCurrency.toBalanceLabel(amount: String) = TextGroupViewData(
    text = TextItemViewData(
        text = amount,
        typography = Typography.P3,
        textColor = "#FFFFFF",
    ),
    startIcon = IconViewData.Local(
        icon = when (this) {
            // The when has no else branch, so a new currency value stops compilation here until it
            // is given an icon.
            FanCashConvertCurrency.FANCASH -> CommonIcon.FANCASH_INVERSE
            FanCashConvertCurrency.BONUS_BETS -> CommonIcon.BONUS_BET_ROYAL_25
            FanCashConvertCurrency.CASINO_CREDIT -> CommonIcon.CASINO_CREDIT
        },
        dimensions = IconDimensions(12.0),
    ),
)
