/*
 * Renders a docs-content error screen as one column: a back header, a 16 dp gap, then the shared
 * cards error view. The items stack from the top and are centred horizontally.
 */
package com.welbezo.shared.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.screens.DocsContentHeader
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.utils.Spacer

@Composable
fun DocsContentErrorScreenComponent(
    errorViewData: CardScreenErrorViewData,
    onBackClicked: () -> Unit,
    itemSelected: (action: ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the width, height and top padding below are chained
    // after it.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header only handles going back. Actions chosen inside the error view go to
        // itemSelected instead.
        DocsContentHeader(onBackClicked)
        Spacer(16.dp)
        CardsErrorScreen(
            errorViewData,
            itemSelected,
        )
    }
}
