/*
 * Two Compose screens built from shared view data: a wager success panel and a past referral card.
 * The success panel pins its title, subtitle and wager details to the top of a full-size Box, and
 * pins the bet id, placed time and finish button to the bottom. The referral card shows two text
 * rows above a divider. Both screens read only what their view data carries and skip optional
 * parts that are null. The success panel takes its bet metadata from a private header composable.
 * The referral card takes its status icon from an internal composable that maps the icon enum to a
 * check, a cross, an outline circle, an exclamation mark or nothing. The finish button is the only
 * input that leaves the panel, and it reports through the itemSelected callback.
 */
package _COROUTINE

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blitz.LightningBetsMetadata
import com.welbezo.shared.blitz.WagerSuccessViewData
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.PastReferralsCardViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.promotions.components.PromoPosition
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * The lightning bets wager success content and the past referral card, moved out of
 * AppHelpersScreens (whose other screens wait on other parts) so that their callers can build.
 */
object AppHelpersCardScreens {
        /**
         * Stacks two Columns in one Box, each aligned on its own: narrative text at the top, and
         * bet reference rows with the finish button at the bottom. Tapping the finish button
         * passes the whole finishButton object to itemSelected, not its inner button data.
         */
        @Composable
        @JvmStatic
        fun showWagerSuccessContent(
            viewData: WagerSuccessViewData,
            itemSelected: (Any?) -> Unit
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {}
                    )
                    .padding(horizontal = 8.dp)
            ) {
                // Padded 8dp from the top, centred and full width; its height is not limited by
                // the bottom Column.
                Column(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                ) {
                    CommonTextItemComponent(viewData.title, Modifier.align(Alignment.CenterHorizontally))
                    Spacer(Modifier.height(8.dp))
                    // Copied into a local so that the null check smart-casts it, because Kotlin
                    // cannot smart-cast a property declared in another module.
                    val subtitle = viewData.subtitle
                    if (subtitle != null) {
                        CommonTextItemComponent(subtitle, textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.height(8.dp))
                    val wagerPlacedData = viewData.wagerPlacedData
                    // Metadata, stake and payout appear together or not at all; with no placed
                    // wager data the top Column ends after the subtitle spacer.
                    if (wagerPlacedData != null) {
                        LightningBetsMetadataHeader(wagerPlacedData.metadata)
                        Spacer(Modifier.height(24.dp))
                        CommonTextGroupRowComponent(wagerPlacedData.stake)
                        Spacer(Modifier.height(4.dp))
                        CommonTextGroupRowComponent(wagerPlacedData.payout)
                        Spacer(Modifier.height(48.dp))
                    }
                }
                // spacedBy puts 4dp between the children and adds no space at either end.
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Read again into this Column's own local for the same smart-cast reason. When
                    // it is null the bet id and placed time rows disappear, but the finish button
                    // still shows.
                    val wagerPlacedData = viewData.wagerPlacedData
                    if (wagerPlacedData != null) {
                        CommonTextGroupRowComponent(wagerPlacedData.betPlacementId)
                        CommonTextGroupRowComponent(wagerPlacedData.placedTime)
                    }
                    CommonButtonViewDataComponent(
                        viewData.finishButton.button,
                        Modifier.fillMaxWidth(),
                        onClick = { itemSelected(viewData.finishButton) }
                    )
                }
            }
        }


        /**
         * Lays out one past referral entry: a 16dp top gap, the name opposite the reward status
         * and its optional icon, then the expiration date opposite the requirement stage. A 24dp
         * gap and a full-width divider close the card and separate it from the next one.
         */
        @Composable
        @JvmStatic
        fun showPastReferralCard(
            viewData: PastReferralsCardViewData,
            modifier: Modifier,
        ) {
            Column(modifier) {
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    CommonTextItemComponent(viewData.name)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The status text and icon sit 4dp apart and are centred vertically
                        // against each other, while the outer Row aligns its children to the top.
                        CommonTextItemComponent(viewData.rewardStatus)
                        val rewardStatusIcon = viewData.rewardStatusIcon
                        if (rewardStatusIcon != null) {
                            // The icon is drawn gray with SINGLE position and enabled false, so it
                            // always shows at half opacity.
                            MyReferralsStatusIcon(
                                PromoPosition.SINGLE, rewardStatusIcon, AppColors.iconGray, false
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    CommonTextItemComponent(viewData.promotionExpirationDate)
                    CommonTextItemComponent(viewData.requirementStage)
                }
                Spacer(Modifier.height(24.dp))
                Divider(Modifier.fillMaxWidth())
            }
        }

        /**
         * The bet's metadata at the top of the wager success content: title, subtitle and metadata
         * lines beside the odds, drawn as the available lightning bets content draws them.
         */
        @Composable
        private fun LightningBetsMetadataHeader(metadata: LightningBetsMetadata, modifier: Modifier = Modifier) {
            // The odds group has no weight, so it is measured first. The weighted Column then
            // takes the rest of the row, so long titles wrap instead of pushing the odds out.
            Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    CommonTextGroupComponent(metadata.title)
                    // The subtitle and metadata lines are each optional and leave no gap when
                    // null.
                    metadata.subtitle?.let { CommonTextItemComponent(it) }
                    metadata.metadata?.let { CommonTextItemComponent(it) }
                }
                CommonTextGroupComponent(metadata.odds.text)
            }
        }

        /**
         * A referral status icon in the given tint: a check, a cross, an open circle or an
         * exclamation mark; NONE draws nothing. A disabled icon is dimmed. Only SINGLE is used
         * here, which draws no timeline line beside the icon.
         */
        @Composable
        internal fun MyReferralsStatusIcon(position: PromoPosition, icon: MyReferralsIcon, tint: Color, enabled: Boolean) {
            // Every variant shares one 16dp box; a disabled icon gets alpha 0.5 and an enabled one
            // gets 1.
            val modifier = Modifier.size(16.dp).alpha(if (enabled) 1f else 0.5f)
            when (icon) {
                // Each icon passes a null content description, so accessibility services treat it
                // as decorative.
                MyReferralsIcon.CHECK -> Icon(Icons.Filled.Check, null, modifier, tint)
                MyReferralsIcon.CROSSED -> Icon(Icons.Filled.Close, null, modifier, tint)
                // The circle is drawn by hand. drawCircle defaults to a radius of half the
                // Canvas's smaller side, 8dp here, and outlines it with a 2dp stroke converted to
                // pixels with the current density.
                MyReferralsIcon.CIRCLE -> Canvas(modifier) { drawCircle(tint, style = Stroke(2.dp.toPx())) }
                MyReferralsIcon.EXCLAMATION -> Icon(Icons.Filled.PriorityHigh, null, modifier, tint)
                // NONE emits nothing, so the enclosing Row spaces only the status text.
                MyReferralsIcon.NONE -> {}
            }
        }
}
