/*
 * Draws the refer-a-friend promotion details page as one composable. It shows a remotely loaded
 * masthead image with a top bar laid over it, a scrollable list of promotion steps, and a fixed
 * footer with expiry, promotion id, a terms link and an action button. Data flows one way from the
 * passed view data into the layout, and user actions leave only through the three callbacks.
 * onItemSelected serves both the top bar's end slot and the footer button, so its receiver must
 * handle both kinds of payload.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonpromotionui.steps.PromotionStep
import com.welbezo.shared.commonpromotionui.steps.PromotionStepIcon
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTheme

/**
 * Keeps no state of its own beyond the remembered image painter and scroll state, so everything
 * shown is driven by the view data passed in.
 */
@Composable
fun ReferAFriendPromoDetailsContent(
    referAFriendPromoDetailsViewData: PromoDetailViewData.ReferAFriendPromoDetailsViewData<*>,
    onItemSelected: (Any) -> Unit,
    termsAndConditionsCallback: CoroutineLaunchAction,
    backButtonCallback: () -> Unit,
) {
    // Resolved once per composition and reused for the outer padding and the step spacing. It is
    // also handed to the top bar slots as a raw float.
    val standardPadding = dimensionResource(R.dimen.large_margin)
    val iconSize = dimensionResource(R.dimen.margin_xlarge)

    // Coil loads the masthead asynchronously and crossfades it in once it arrives; the painter is
    // remembered across recompositions.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(referAFriendPromoDetailsViewData.mastheadUrl)
            .crossfade(true)
            .build()
    )
    // navigationBarsPadding keeps the footer button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // Box stacks its children, so the top bar is drawn over the masthead image rather than
        // below it.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.height(IntrinsicSize.Max),
                contentScale = ContentScale.Crop,
                colorFilter = null,
            )

            // Slots are positional: start, end, content, then the background colour from
            // backgroundHex, with Color.Cyan passed as the fallback.
            CommonTopBar(
                Modifier.wrapContentHeight(),
                {
                    ReferAFriendTopBarStart(backButtonCallback)
                },
                {
                    Box {
                        // Receives the same onItemSelected as the footer button, and the padding
                        // as a plain float.
                        ReferAFriendTopBarEnd(
                            referAFriendPromoDetailsViewData,
                            onItemSelected,
                            standardPadding.value,
                        )
                    }
                },
                {
                    // Calls the two-argument ReferAFriendPromoDetailsContent overload, not this
                    // function. standardPadding.value strips the Dp unit, so a 16dp margin arrives
                    // as 16f.
                    Box { ReferAFriendPromoDetailsContent(referAFriendPromoDetailsViewData, standardPadding.value) }
                },
                colorOfOrDefault(referAFriendPromoDetailsViewData.backgroundHex, Color.Cyan),
            )
        }

        // weight(1f) gives this list all the height left after the masthead and footer, and
        // verticalScroll lets long step lists scroll inside that space. An empty promotionSteps
        // leaves the area blank but still sized, keeping the footer at the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = standardPadding)
                .padding(top = standardPadding)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            // Each step gets its own full-width Row with bottom padding, so steps are spaced the
            // same whatever their kind.
            referAFriendPromoDetailsViewData.promotionSteps.forEach {
                Row(
                    modifier = Modifier
                        .padding(bottom = standardPadding)
                        .fillMaxWidth(),
                ) {
                    when (it) {
                        is PromotionStep.Header -> {
                            CommonTextItemComponent(it.text)
                            // Inside the Row this Spacer adds a standardPadding gap after the text
                            // and makes the header row at least 32dp tall.
                            Spacer(modifier = Modifier.size(standardPadding, 32.dp))
                        }

                        is PromotionStep.NumberStep -> {
                            // Number steps colour their circle from the step's own backgroundHex,
                            // whereas icon steps below use the screen-level backgroundHex.
                            Row {
                                // requiredSize fixes the circle at the dimen size even if the
                                // parent offers less space, so the step text stays centred in a
                                // true circle.
                                Box(
                                    modifier = Modifier
                                        .requiredSize(iconSize)
                                        .background(
                                            color = colorOfOrDefault(
                                                it.backgroundHex,
                                                Color.Cyan
                                            ),
                                            shape = CircleShape,
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CommonTextItemComponent(it.text)
                                }

                                com.welbezo.shared.utils.Spacer(16.dp)
                                Text(
                                    text = it.description,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    color = Color.White,
                                    style = AppTypography.bodyLargeStyle,
                                )
                            }
                        }

                        is PromotionStep.IconStep -> {
                            // The icon kind picks the drawable: CHECK draws ic_check at its own
                            // size, while REWARD forces 28dp and tints it white.
                            when (it.icon) {
                                PromotionStepIcon.CHECK -> {
                                    Box(
                                        modifier = Modifier
                                            .requiredSize(iconSize)
                                            .background(
                                                color = colorOfOrDefault(
                                                    referAFriendPromoDetailsViewData.backgroundHex,
                                                    Color.Cyan
                                                ),
                                                shape = CircleShape,
                                            ),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Image(
                                            painter = painterResource(
                                                R.drawable.ic_check,
                                            ),
                                            contentDescription = "Check icon"
                                        )
                                    }
                                }

                                PromotionStepIcon.REWARD -> {
                                    Box(
                                        modifier = Modifier
                                            .requiredSize(iconSize)
                                            .background(
                                                color = colorOfOrDefault(
                                                    referAFriendPromoDetailsViewData.backgroundHex,
                                                    Color.Cyan
                                                ),
                                                shape = CircleShape,
                                            ),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Image(
                                            painter = painterResource(
                                                R.drawable.ic_referral_reward,
                                            ),
                                            contentDescription = "Reward icon",
                                            modifier = Modifier.requiredSize(28.dp),
                                            colorFilter = ColorFilter.tint(Color.White),
                                        )
                                    }
                                }

                                // NONE draws no circle, yet the spacer and description below still
                                // render, so such a step's text starts 16dp in rather than after a
                                // circle.
                                PromotionStepIcon.NONE -> {}
                            }

                            com.welbezo.shared.utils.Spacer(16.dp)
                            Text(
                                text = it.description,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = Color.White,
                                style = AppTypography.bodyLargeStyle,
                            )
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
        ) {
            // Read once and shared by the three caption lines so they all use the same secondary
            // colour.
            val subTextColor = AppTheme.getSecondaryColor(MaterialTheme.colors)

            Text(
                text = referAFriendPromoDetailsViewData.expiration,
                color = subTextColor,
                style = AppTypography.captionStyle,
            )

            Text(
                text = referAFriendPromoDetailsViewData.promotionId,
                color = subTextColor,
                style = AppTypography.captionStyle,
            )

            Text(
                text = stringResource(R.string.terms_and_conditions_apply),
                modifier = Modifier.clickable {
                    // The link only fires the supplied action; what happens next is up to the
                    // caller.
                    termsAndConditionsCallback()
                },
                color = subTextColor,
                textDecoration = TextDecoration.Underline,
                style = AppTypography.captionStyle,
            )

            // The wrapper is kept so the click can report it, while only its inner button field is
            // handed to the component for drawing.
            val button = referAFriendPromoDetailsViewData.button
            CommonButtonViewDataComponent(
                button.button,
                Modifier
                    .padding(top = standardPadding)
                    .fillMaxWidth()
                    .height(56.dp)
            ) {
                // Passes the whole wrapper rather than button.button, so the receiver gets the
                // same object the view data holds.
                onItemSelected(button)
            }
        }
    }
}
