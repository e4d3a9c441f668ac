/*
 * Lays out the body of the FanCash explainer inside a Box: an optional how-to-earn section, the
 * how-to-spend section, then the terms-of-use HTML text. The host builds the class from view data,
 * a modifier and a selection callback, then calls Content from a BoxScope. Every section reads the
 * same viewData, and any selection from the spend section or a terms link ends up in
 * onItemSelected.
 */
package com.welbezo.sportsbook.android.fancash

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinActionLambda
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

class FanCashBackgroundContent(
    val viewData: WhatIsFanCashViewData,
    val modifier: Modifier,
    val onItemSelected: (WhatIsFanCashClientInput) -> Unit
) {
    @Composable
    fun BoxScope.Content() {
        Column {
            val howToEarn = viewData.howToEarn
            // The earn section is optional: when howToEarn is null it is skipped entirely, and the
            // column starts with the spend section.
            if (howToEarn != null) {
                renderHowToEarn(howToEarn, Modifier, modifier)
            }
            renderHowToSpend(
                viewData.howToSpend,
                modifier,
                { input -> input?.let(onItemSelected) }
            )
            okhttp3.internal.platform.d.m(24.dp)
            CommonHtmlTextComponent(
                viewData.termsOfUse.data.htmlText,
                Modifier.fillMaxWidth(1f).then(modifier),
                remember(onItemSelected, viewData) { WheelSpinActionLambda(10, onItemSelected, viewData) } as (LinkClick) -> LinkClickResolution,
                HtmlTextAlignment.End,
                AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                style = AppTypography.baseTextStyle
            )
            okhttp3.internal.platform.d.m(16.dp)
        }
    }
}
