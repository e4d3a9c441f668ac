/*
 * Composes the referral history screen from view data: a title, the completions and bonus cards, a
 * row with the list title and a sort dropdown, a divider, and a list of past referrals only when
 * there are any. The menu's open flag is the MutableState passed in, and the click, dismiss and
 * selection callbacks all share it. onItemSelected is handed to both the cards and the sort
 * selection callback.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.MyReferralsHistoryClientInput
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction
import com.welbezo.sportsbook.android.theme.AppTypography

class ReferralsScreenContent(
    private val screenData: MyReferralsHistoryScreenViewData,
    private val onItemSelected: Function1<Any?, Unit>,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // This is an empty Modifier, reused so that each child starts without the column's padding
        // or background.
        val modifier = Modifier
        // The background comes before both paddings, so it also fills the inset area.
        // contentPadding is applied first, then 16 dp on each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background, RectangleShape)
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
        ) {
            val screenData = this@ReferralsScreenContent.screenData
            TopBarTitle(screenData.title)

            // The vertical padding sits outside the fixed height, so the cards take 40 + 88 + 40 =
            // 168 dp.
            val cardsModifier = modifier.fillMaxWidth().padding(vertical = 40.dp).height(88.dp)
            val completionsCard: MyReferralsCardViewData<MyReferralsHistoryClientInput> = screenData.completionsCard
            val bonusCard: MyReferralsCardViewData<MyReferralsHistoryClientInput> = screenData.bonusCard
            val onItemSelected = this@ReferralsScreenContent.onItemSelected
            ReferralCards(cardsModifier, completionsCard, bonusCard, onItemSelected)

            // The row holding the list title and the sort picker
            Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val listTitle: TextItemViewData = screenData.listTitle
                CommonTextItemComponent(listTitle)
                // The weights split the space left after the title: 40% becomes a blank gap and
                // 60% goes to the sort control. For example, 200 dp left gives 80 dp and 120 dp.
                Spacer(modifier.weight(0.4f, true))
                val sortModifier = modifier.weight(0.6f, true)
                val enabled = screenData.sortTypes.enabled
                val expandedState = this@ReferralsScreenContent.expandedState
                // Built once, so later passes reuse the same click lambda (it toggles the menu).
                @Suppress("UNCHECKED_CAST")
                val onSortClicked = remember { CasinoStateAction(expandedState, 14) } as () -> Unit
                // When sortTypes.enabled is false the control ignores taps, so the menu cannot be
                // opened from it.
                val sortClickableModifier = sortModifier.clickable(enabled = enabled, onClick = onSortClicked)
                // Reading the state value here makes this row recompose whenever the menu opens or
                // closes.
                val isExpanded = expandedState.value
                val currentValue = screenData.sortTypes.currentValue
                @Suppress("UNCHECKED_CAST")
                val onDismiss = remember { CasinoStateAction(expandedState, 15) } as () -> Unit
                // Unlike the two lambdas above, this callback is rebuilt whenever onItemSelected
                // changes, so a selection never goes to an earlier handler.
                // Kind 0 sends SortTypeSelected with the chosen label and closes the menu.
                val onValueChanged = remember(onItemSelected) { ReferralSelectionCallback(onItemSelected, 0, expandedState) }
                val values: List<String> = screenData.sortTypes.values
                val title = screenData.sortTypes.title
                val labelTextStyle = AppTypography.bodySmallStyle
                // This call receives the control modifier, the open flag, the current value, the
                // dismiss and change callbacks, the options and the title. It also sets a fixed
                // item height of 32 and uses the body-small style for both values and items.
                com.datadog.android.log.internal.logger.b.c(
                    sortClickableModifier, isExpanded, currentValue, onDismiss, onValueChanged, values,
                    title, valueStyle = labelTextStyle, itemHeight = 32f, itemStyle = labelTextStyle,
                    alwaysShowLabel = false, showDivider = false,
                )
            }
            Spacer(Modifier.height(24.dp))
            Divider(modifier.fillMaxWidth())
            val cards = screenData.pastReferralsData.cards
            // With no cards, no list is composed at all, so the screen ends at the divider.
            if (cards.isNotEmpty()) {
                val listModifier = modifier.fillMaxWidth().padding(horizontal = 12.dp)
                @Suppress("UNCHECKED_CAST")
                val listContent = remember(screenData) { ReferralsListLambda(screenData, 0) } as LazyListScope.() -> Unit
                LazyColumn(listModifier, content = listContent)
            }
        }
    }
}
