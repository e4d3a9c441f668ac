/*
 * Renders the big win bet screen body in Compose. It shows a scrolling column with the title, the
 * bet card and optional pending-settlement texts. Over the bottom of the column sits a row of two
 * navigation buttons. The class holds the screen data and three callbacks, and invoke is the
 * composable entry. Card clicks and button presses go to onNavigate, card actions go to
 * onCardAction, and link clicks go to onCardButtonAction, whose returned resolution is handed back
 * to the card.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.components.cards.MyBetsCard
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback

class BigWinBetScreenContent(
    private val data: BigWinBetScreenData,
    private val onNavigate: (BigWinBetScreenInputActions) -> Unit,
    private val onCardAction: (ScreenInputAction) -> Unit,
    private val onCardButtonAction: (LinkClick) -> LinkClickResolution,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The scaffold's contentPadding is applied first, then a 16dp margin on the sides and
        // bottom. fillMaxSize gives the Box its full height so the button row can align to the
        // bottom edge.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 80dp bottom padding leaves room at the end of the scroll so the last items can
            // move up from under the button row, which is drawn over this column in the same Box.
            // animateContentSize animates height changes such as the optional texts appearing.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommonTextItemComponent(data.title)
                Spacer(modifier = Modifier.height(48.dp))
                // Keyed on onNavigate, the dispatcher is kept across recompositions and rebuilt
                // only when that callback changes, so the clickable modifier does not get a new
                // handler every time.
                val onCardClick = remember(onNavigate) { InputActionDispatcher(onNavigate, 26) } as () -> Unit
                MyBetsCard(
                    data.betCardViewData,
                    modifier = Modifier.clickable(onClick = onCardClick),
                    onAction = onCardAction,
                    onLinkClicked = onCardButtonAction
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Either pending-settlement text may be null and is then skipped, but the 4dp
                // spacer between them is always drawn.
                data.pendingSettlementTitle?.let { title ->
                    CommonTextItemComponent(title)
                }
                Spacer(modifier = Modifier.height(4.dp))
                data.pendingSettlementSubtitle?.let { subtitle ->
                    CommonTextItemComponent(subtitle)
                }
            }
            // The button row is only shown when both navigation buttons exist
            if (data.navigateToSportsbookSettlementButton != null && data.navigateToW9Button != null) {
                // The theme background is painted behind the row so column content scrolled
                // underneath does not show through the gaps between the buttons.
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background, RectangleShape)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each button gets a callback remembered on onNavigate and that button's data.
                    // The constant passed in (12 here, 13 for the other button) is the only
                    // argument that differs between the two callbacks.
                    data.navigateToSportsbookSettlementButton?.let { button ->
                        val callback = remember(onNavigate, button) {
                            TransactionDetailActionCallback(
                                12,
                                button,
                                onNavigate,
                            )
                        }
                        // Both buttons take weight .5f, so they split the row's width equally,
                        // with the 4dp spacing between them.
                        CommonButtonViewDataComponent(
                            button.button,
                            modifier = Modifier.fillMaxWidth(1f).weight(.5f),
                            onClick = callback as () -> Unit
                        )
                    }
                    data.navigateToW9Button?.let { button ->
                        val callback = remember(onNavigate, button) {
                            TransactionDetailActionCallback(
                                13,
                                button,
                                onNavigate,
                            )
                        }
                        CommonButtonViewDataComponent(
                            button.button,
                            modifier = Modifier.fillMaxWidth(1f).weight(.5f),
                            onClick = callback as () -> Unit
                        )
                    }
                }
            }
        }
    }
}
