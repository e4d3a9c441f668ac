/*
 * Builds composable slot lambdas for two screens. The first wraps the wheel-spin content and
 * passes its callbacks straight through. The second lays out a promotion as a column: an optional
 * image row comes first, then a full-width toaster row. The promotion's ctaType string decides
 * whether the image row appears and which background colour the toaster row uses. Neither function
 * composes anything when called; the returned lambda composes when it is invoked.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.utils.parseColor
import com.welbezo.sportsbook.core.ui.toaster.promotionImage
import com.welbezo.sportsbook.core.ui.toaster.promotionToaster
import com.welbezo.sportsbook.shared.models.PromotionInformation

/**
 * The returned lambda always passes null as the first argument to WheelSpinContent, with the
 * remaining arguments forwarded in order.
 */
internal fun wheelSpinContent(
    viewData: WheelSpinViewData,
    dispatch: (Any?) -> Unit,
    onRequestMoreCoins: () -> Unit,
    onOpenTerms: () -> Unit,
    onCollectPrize: () -> Unit,
): @Composable () -> Unit = {
    WheelSpinContent(null, viewData, dispatch, onRequestMoreCoins, onOpenTerms, onCollectPrize)
}

internal fun promotionToasterContent(
    promotion: PromotionInformation,
    betslipContent: BetslipContentLambda,
    onShare: () -> Unit,
    title: List<Nothing>,
    onRequestTerms: () -> Unit,
): @Composable () -> Unit = {
    Column {
        // Image-and-text promotions show the promotion image above the toaster
        if (promotion.ctaType == "imageTextCTA") {
            // The image row has a fixed 200 dp height whatever the image's own proportions.
            Row(modifier = Modifier.fillMaxWidth().height(200.dp)) {
                promotionImage(promotion.image)
            }
        }
        // For "textOnlyCTA" the default toaster colour is always used, even when the promotion has
        // its own backgroundColor. Any other ctaType uses the parsed backgroundColor and falls
        // back to the default only when it is null.
        val background = if (promotion.ctaType == "textOnlyCTA") {
            AppColors.toasterBackground
        } else {
            promotion.backgroundColor?.let { parseColor(it) } ?: AppColors.toasterBackground
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(background, RectangleShape)
        ) {
            // The toaster fills the full width, and its height wraps the toaster content over the
            // chosen background.
            promotionToaster(promotion, betslipContent, onShare, title, onRequestTerms)
        }
    }
}
