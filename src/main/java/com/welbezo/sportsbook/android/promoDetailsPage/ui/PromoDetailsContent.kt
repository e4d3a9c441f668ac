/*
 * Chooses which promo-detail composable to render based on the variant of the screen's viewData.
 * The class keeps the screen data, the callbacks and the bottom-sheet scaffold state, and is
 * called like a composable function. The default and refer-a-friend variants forward the action
 * and dismiss callbacks, and the offer variant renders nothing.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.promodetail.PromoDetailScreenData
import com.welbezo.sportsbook.android.bottomnav.rememberAuthSheetHandler as rememberCoroutineLaunchAction
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendPromoDetailsContent as ReferAFriendPromoDetailsScreen

/**
 * The suppression covers the casts of onAction to (Any?) -> Unit and (Any) -> Unit, which are not
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class PromoDetailsContent(
    private val promoDetailScreenData: PromoDetailScreenData,
    private val onAction: (PromosClientInput) -> Unit,
    private val onDismiss: () -> Unit,
    private val scaffoldState: BottomSheetScaffoldState
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        when (val viewData = promoDetailScreenData.viewData) {
            is PromoDetailViewData.DefaultPromoDetailsViewData<*> -> {
                PromoDetailContent(
                    viewData,
                    promoDetailScreenData.promoIdDisplay,
                    onAction as (Any?) -> Unit,
                    onDismiss
                )
            }

            is PromoDetailViewData.OfferPromoDetailsViewData<*> -> {
            }

            is PromoDetailViewData.ReferAFriendPromoDetailsViewData<*> -> {
                // This handler is remembered inside this branch, so it exists only while the view
                // data is the refer-a-friend variant. It is passed on as the login action.
                val pushToLogin = rememberCoroutineLaunchAction(scaffoldState)
                ReferAFriendPromoDetailsScreen(
                    viewData,
                    onAction as (Any) -> Unit,
                    pushToLogin,
                    onDismiss
                )
            }
        }
    }
}
