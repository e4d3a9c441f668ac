package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.PromoDetailScreen
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/** Bottom sheet content showing the terms and conditions of the _**my referrals page**_. */
class ReferralSheetContent(
    val pageViewData: MyReferralsPageViewData,
    val contentScrollState: ScrollState,
    val bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    /**
     * As a ColumnScope extension, this can only be called inside a Column's content.
     */
    @Composable
    fun ColumnScope.Content() {
        // The scroll state comes from the constructor, so the caller owns the scroll position of
        // the terms text.
        // Up collapses the sheet (the bottom nav's sheet state named here is declared nowhere).
        val scope = rememberCoroutineScope()
        PromoDetailScreen(
            promoDetailViewData = pageViewData.termsAndConditionsViewData,
            verticalScroll = contentScrollState,
            scrollOffset = 0f,
            onNavigateUp = { scope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() } }
        )
    }
}
