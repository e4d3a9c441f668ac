/*
 * Builds the acquisition offer screen as one full-size column: a transparent top bar holding the
 * offer banner, an action description and an optional status message, then a promo banner with a
 * terms notice, then one offer button. The session state is checked on each composition, and when
 * it is KycSuccess an effect reports the skip flag and then signals completion. The caller owns
 * every callback and all state; apart from a remembered click handler, this composable keeps
 * nothing between compositions.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction as NavigationAction
import com.welbezo.sportsbook.android.viewmodels.KycSuccess
import com.welbezo.sportsbook.android.viewmodels.SessionState

/**
 * The navigation and actions parameters are used separately: navigation goes only to the promo
 * banner, and actions goes only to the top bar's subtitle description.
 */
@Composable
internal fun OfferBackgroundContent(
    state: SessionState,
    onCheckedChange: (Boolean) -> Unit,
    onComplete: () -> Unit,
    offerDetails: PromoDetailViewData.OfferPromoDetailsViewData<*>,
    navigation: NavigationAction,
    actions: CoroutineLaunchAction,
    onButtonClick: (Any?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        CommonTopBar(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Column {
                    // Title takes its title and subtitle as composable slots, so the banner and
                    // the description are composed inside Title's layout rather than here.
                    Title(
                        title = {
                            OfferBannerContent(offerDetails)
                        },
                        subtitle = {
                            CoroutineLaunchActionDescription(actions)
                        }
                    )

                    // When statusMessage is null, neither the 25 dp gap nor the text is emitted,
                    // so the top bar ends directly after the title block.
                    offerDetails.statusMessage?.let { statusMessage ->
                        Spacer(modifier = Modifier.height(25.dp))
                        CommonTextItemComponent(statusMessage)
                    }
                }
            },
            backgroundColor = Color.Transparent,
        )

        // Forward the KYC result as soon as the session state reports success
        if (state is KycSuccess) {
            // This runs in an effect keyed on the state, so it fires once per KycSuccess state
            // rather than on every recomposition. The skip flag is passed before onComplete, so the completion
            // handler already has it.
            LaunchedEffect(state) {
                onCheckedChange((state).skipKyc)
                onComplete()
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The arguments are passed by position up to the modifier, so their order must match
        // PromoBanner's parameter order; the terms text is resolved from resources on each
        // composition.
        AcquisitionOfferScreens.PromoBanner(
            offerDetails.title,
            offerDetails.subtitle,
            stringResource(id = R.string.terms_and_conditions_apply),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            imageResourceId = 0,
            navigation
        )

        // The row is centred horizontally, but its only child fills the width, so the centring has
        // no visible effect on the button.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.Transparent)
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            val button = offerDetails.button.button
            CommonButtonViewDataComponent(
                viewData = button,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(56.dp),
                onClick = remember(onButtonClick, offerDetails) { { onButtonClick(offerDetails) } }
            )
        }
    }
}
