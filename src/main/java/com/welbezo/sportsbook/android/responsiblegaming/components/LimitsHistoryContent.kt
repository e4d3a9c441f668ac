/*
 * Shows the body of the limits history screen. When viewData.limitsHistory has any entries it
 * shows a scrolling list of them; otherwise it shows an empty-state panel that points the user to
 * the responsible gaming tools. invoke makes that choice on each composition. LazyHistory hands
 * every row to a LimitHistoryItemRenderer. OnboardHistory is the only place that uses onViewTools,
 * and it wires it to its bottom button.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

class LimitsHistoryContent(
    private val viewData: LimitsHistoryScreenData,
    private val onViewTools: () -> Unit
) {
    
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // An empty list falls through to the onboarding panel, so LazyHistory never composes with
        // zero rows.
        if (viewData.limitsHistory.isNotEmpty()) {
            LazyHistory(contentPadding = contentPadding)
        } else {
            OnboardHistory()
        }
    }
    
    @Composable
    private fun LazyHistory(contentPadding: PaddingValues) {
        // The caller's padding is applied as a modifier before fillMaxSize, so the list fills the
        // space inside it. The fixed 16.dp content padding then insets the rows within the
        // scrolling area.
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The row item itself is ignored. Each row gets a new renderer with the whole list and
            // the row index, so it can fetch the entry and also tell whether this is the last row,
            // which gets no divider.
            itemsIndexed(viewData.limitsHistory) { index, _ ->
                LimitHistoryItemRenderer(viewData.limitsHistory, viewData)(scope = this, index)
            }
        }
    }
    
    @Composable
    private fun OnboardHistory() {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
        ) {
            // This text is composed first with no alignment, so the title sits at the Box's top
            // start, faded to 25% opacity beneath the centred message.
            Text(
                modifier = Modifier.alpha(0.25f),
                text = viewData.title,
                style = AppTypography.displayMediumStyle
            )
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.check_out_rgtools),
                    style = AppTypography.headlineSmallStyle,
                    textAlign = TextAlign.Center
                )
                
                val descriptionText = stringResource(R.string.this_page_will_keep_track_of_rg_history)
                
                Text(
                    text = descriptionText,
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.baseTextStyle,
                    color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center
                )
            }
            
            // The button is composed last and aligned to the bottom, so it draws over the other
            // children where they overlap. Tapping it calls onViewTools.
            CommonButtonViewDataComponent(
                item = ButtonTemplates().active(stringResource(R.string.view_tools)),
                onClick = onViewTools,
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
            )
        }
    }
}
