/*
 * Draws the referrals page as a full-screen box with a translucent backdrop, stacking a top bar, a
 * centred empty state and a bottom column of account notice, banner and share button. Each
 * optional part of MyReferralsPageViewData is drawn only when it is non-null, so the view data
 * alone decides which parts appear. Every user action becomes a MyReferralsClientInput sent to
 * onAction; the page remembers no state of its own.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.promotions.components.PromoPosition
import com.welbezo.sportsbook.android.theme.BodyStyle

// The referrals page, moved out of _COROUTINE.AppUtils (the merged helper class its callers name
// _COROUTINE.b, member k).

@Composable
fun ReferralsPage(
    pageViewData: MyReferralsPageViewData,
    onAction: (MyReferralsClientInput) -> Unit
) {
    // In the ARGB value 0xBF000000 the alpha byte 0xBF is 191 of 255, about 75% opacity, so the
    // screen underneath stays faintly visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xBF000000), RectangleShape)
    ) {
        // Box draws later children over earlier ones, so the centred column and the bottom column
        // that follow are drawn above this top bar.
        CommonTopBar(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            {
                // A tap only sends Close; closing the page is left to whoever handles onAction.
                IconButton(onClick = { onAction(MyReferralsClientInput.Close) }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            backgroundColor = Color.Transparent
        )

        // Without an empty state view nothing is drawn in the centre, and only the top bar and the
        // bottom column remain.
        pageViewData.emptyStateView?.let { emptyStateView ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CommonTextItemComponent(emptyStateView.emptyStateTitle)
                // The description is held to 60% of the width and centred, so long text wraps into
                // a narrow block under the title.
                CommonTextItemComponent(
                    emptyStateView.emptyStateDescription,
                    Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(0.6f),
                    textAlign = TextAlign.Center
                )
                // The history link appears only when the empty state carries history data, and a
                // click sends ReferralHistoryClicked.
                emptyStateView.referralHistoryViewData?.let { referralHistoryViewData ->
                    okhttp3.internal.platform.d.m(40)
                    lib.android.paypal.com.magnessdk.filesystem.a.p(
                        referralHistoryViewData,
                        Modifier.padding(horizontal = dimensionResource(R.dimen.large_margin)),
                        Alignment.CenterHorizontally,
                        null,
                        { onAction(MyReferralsClientInput.ReferralHistoryClicked) }
                    )
                }
            }
        }

        // The column is anchored to the box's bottom edge, so it grows upward as the notice,
        // banner and button appear, in that order from top to bottom.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            // The notice is drawn only for an account that has unverified account info; its icon
            // and text sit side by side, aligned to the top.
            pageViewData.unVerifiedAccountInfo?.let { unVerifiedAccountInfo ->
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // parseColor throws IllegalArgumentException for a colour string it
                    // cannot read, here and in the text colour below.
                    okhttp3.internal.platform.d.i(
                        PromoPosition.SINGLE,
                        unVerifiedAccountInfo.icon,
                        Color(android.graphics.Color.parseColor(unVerifiedAccountInfo.iconColorHex))
                    )
                    // NONE leaves the size unspecified, so the size from BodyStyle
                    // applies.
                    val fontSize = when (unVerifiedAccountInfo.info.fontSize) {
                        // The when is an expression over the FontSize enum, so it must cover every
                        // value; adding a new FontSize fails to compile until it is mapped here,
                        // for example SMALL gives 12 sp.
                        FontSize.SMALL -> 12.sp
                        FontSize.REGULAR -> 14.sp
                        FontSize.LARGE -> 18.sp
                        FontSize.NONE -> TextUnit.Unspecified
                    }
                    // Turning off includeFontPadding trims the extra platform padding above and
                    // below the text, so the text's top sits closer to the top-aligned icon.
                    Text(
                        text = unVerifiedAccountInfo.info.text,
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color(android.graphics.Color.parseColor(unVerifiedAccountInfo.info.textColor)),
                        fontSize = fontSize,
                        style = BodyStyle.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }

            // The banner and the spacing after it are drawn only when the view data carries a
            // banner.
            pageViewData.referAFriendBanner?.let { referAFriendBanner ->
                androidx.camera.core.impl.utils.r.h(Modifier.padding(horizontal = 16.dp), referAFriendBanner)
                okhttp3.internal.platform.d.m(8)
            }

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The button's active flag comes from its own view data, and a click sends
                // ShareClicked; without a share button the row holds only the trailing call.
                pageViewData.shareButton?.let { shareButton ->
                    CommonButtonViewDataComponent(
                        shareButton.button,
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .height(56.dp),
                        isActive = shareButton.button.isActive
                    ) {
                        onAction(MyReferralsClientInput.ShareClicked)
                    }
                }
                okhttp3.internal.platform.d.m(8)
            }
        }
    }
}
