// The app's composables of the merged kotlinx/coroutines/test/u.kt that the start chain calls (the what-is-FanCash
// sheet of the bottom nav graph, the betslip notification box, the colour lookup), moved here whole so that they
// can be built without the rest of u.kt.
package kotlinx.coroutines.test

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.notifications.BannerHtmlSubtitle
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.utils.textSizeResource
import com.welbezo.sportsbook.android.viewmodels.WhatIsFanCashViewModel
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashContent
import com.welbezo.shared.commonui.navigation.NavigationPath
import org.koin.androidx.compose.koinViewModel

@Composable
fun b(
    data: BetslipNotificationBoxViewData,
    onTitleClick: ((BetslipNotificationBoxViewData) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column {
            // Title
            data.title?.let { title ->
                CommonTextGroupComponent(title) {
                    // With a null onTitleClick, tapping the title does nothing.
                    onTitleClick?.invoke(data)
                }
            }
            // Description
            data.descriptionText?.let {
                CommonTextItemComponent(it)
            }
        }
        data.iconData?.let {
            it.render()
        }
        // Html description
        data.htmlDescription?.let {
            BannerHtmlSubtitle(
                it,
                HtmlTextAlignment.Center,
                MaterialTheme.colors.textSecondary,
                {},
                { LinkClickResolution.Default },
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun r(
    onBack: () -> Unit,
    onTermsOfUse: (NavigationPath) -> Unit,
) {
    // The view model is scoped to the activity, so LocalContext must be a ComponentActivity or the
    // cast throws.
    val viewModel: WhatIsFanCashViewModel = koinViewModel(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(BottomSheetValue.Expanded, LocalDensity.current)
    )
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val flagSize: Dp = dimensionResource(R.dimen.icon_flag_size)
    val horizontalPadding: Dp = dimensionResource(R.dimen.margin_medium)
    val topPadding: Dp = dimensionResource(R.dimen.fancash_top_column_pad)
    val titleFontSize = textSizeResource(R.dimen.fancash_title)

    // The sheet starts expanded. Once it collapses onBack runs, so dragging the sheet down leaves
    // the screen.
    LaunchedEffect(scaffoldState.bottomSheetState) {
        snapshotFlow { scaffoldState.bottomSheetState.isCollapsed }.collect { collapsed ->
            if (collapsed) onBack()
        }
    }

    // The 10dp peek height keeps the collapsed sheet nearly hidden, and the empty content leaves
    // only the sheet visible.
    BottomSheetScaffold(
        sheetContent = {
            // WhatIsFanCashContent sizes the logo as a fraction of its header column, which is
            // (screenHeightDp * 0.99).dp tall less the top padding; this fraction makes it flagSize tall.
            WhatIsFanCashContent(
                screenHeightDp, horizontalPadding, topPadding, onTermsOfUse, viewModel,
                flagSize / ((screenHeightDp * 0.99).dp - topPadding), titleFontSize
            )
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.parlay_top_bar_high),
            topEnd = dimensionResource(R.dimen.parlay_top_bar_high),
        ),
        sheetPeekHeight = 10.dp,
        contentColor = Color.Transparent,
        content = {},
    )
}

@Composable
fun y(id: Int): Color {
    val context = LocalContext.current
    return colorResource(id)
}
