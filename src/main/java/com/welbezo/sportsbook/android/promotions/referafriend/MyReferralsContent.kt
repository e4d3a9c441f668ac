/*
 * Lays out the my referrals page as the body of a Material bottom sheet scaffold whose sheet holds
 * the referral terms content. One sheet state is created here and shared by the sheet content and
 * the body content, so either side can open or close the same sheet. The loading state reaches the
 * body as the same state object, cast from nullable Boolean to Boolean without a copy.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.sportsbook.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The my referrals page over a bottom sheet holding its terms and conditions: the sheet stays
 * hidden until the page opens it. The sheet's top corners are rounded and the page's content
 * colour is transparent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MyReferralsContent(
    viewData: MyReferralsPageViewData,
    scaffoldState: ScaffoldState,
    scrollState: ScrollState,
    goBack: () -> Unit,
    interactor: MyReferralsInteractor,
    pullRefreshState: PullRefreshState,
    coroutineScope: CoroutineScope,
    loading: MutableState<Boolean?>,
) {
    // rememberBottomSheetScaffoldState keeps one instance across recompositions; that instance is
    // both the scaffold's state and the one handed to ReferralSheetContent and
    // ReferAFriendContent, so both act on this sheet.
    val sheetState = rememberBottomSheetScaffoldState()
    // The radius is read from a dimension resource on each composition, so it follows the device's
    // resource qualifiers.
    val corner = dimensionResource(R.dimen.parlay_top_bar_high)
    // The body lambda gets the scaffold's padding values and passes them to the function that
    // ReferAFriendContent returns, which draws the page inside them.
    BottomSheetScaffold(
        sheetContent = { with(ReferralSheetContent(viewData, scrollState, sheetState)) { Content() } },
        scaffoldState = sheetState,
        sheetShape = RoundedCornerShape(topStart = corner, topEnd = corner),
        sheetPeekHeight = 0.dp,
        contentColor = Color.Transparent,
    ) { paddingValues ->
        @Suppress("UNCHECKED_CAST")
        ReferAFriendContent(viewData, goBack, interactor, pullRefreshState, coroutineScope, sheetState, loading as MutableState<Boolean>)(
            paddingValues
        )
    }
}
