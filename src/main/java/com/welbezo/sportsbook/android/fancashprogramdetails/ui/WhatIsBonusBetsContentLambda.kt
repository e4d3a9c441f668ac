/*
 * Builds the content slot for the bonus-bets explainer Scaffold: a full-size column stacking a
 * subtitle, a scrolling list of bullet rows and a full-width call-to-action button. The function
 * returns a composable lambda instead of composing itself, so WhatIsBonusBetsScreen can hand it
 * straight to Scaffold. Scaffold then supplies the PaddingValues, which keep the content clear of
 * the top bar.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

// Side padding of the screen's column.
private val ScreenHorizontalPadding = 16.dp

fun whatIsBonusBetsContentLambda(
    viewData: WhatIsBonusBetsScreenViewData,
    itemSelected: (ButtonViewData?) -> Unit
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding).padding(horizontal = ScreenHorizontalPadding),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        CommonTextItemComponent(
            viewData.subtitle
        )
        // The weight takes whatever height is left after the subtitle and button, so a long bullet
        // list scrolls inside that space and the button stays on screen below it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            bonusBetItems(viewData.bullets)
        }
        // The CTA always passes its non-null button, so the route navigates instead of treating
        // the tap as back.
        CommonButtonViewDataComponent(
            viewData.ctaButton.button,
            Modifier.fillMaxWidth().height(56.dp),
            onClick = { itemSelected(viewData.ctaButton.button) }
        )
    }
}
