package okhttp3.internal.platform

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.welbezo.android.betslip.BetslipComposableLambda
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.components.mybets.BadgeComponent
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.models.ListLayout
import com.welbezo.shared.shareablebetslip.models.ShareableBetItemViewData
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.shareablebetslip.models.ShareableHeaderViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetStatus
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.shareablebetslip.captureBetslip
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

// The shareable betslip route and page of the merged object l (l.t, the bottom nav graph's "shareable_betslip", l.u,
// and the page's parts l.v, l.s and l.r). They stand in their own file as extensions of the object l, so callers still write l.t(navController) and
// l.u(...) (with an import of these functions from outside the package), and l.kt stays as its other users build it.

/** The shareable betslip route: [ShareableBetslipRoute]. */
@Composable
fun l.t(navController: NavController) = ShareableBetslipRoute(navController)

/**
 * The shareable betslip screen: the shareable betslip interactor's view state, drawn by
 * [u] through the betslip lambdas' cases 23 and 22. The interactor's Share action shares the
 * betslip image held in bitmapState with the action's link, through the system share sheet.
 */
@Composable
internal fun ShareableBetslipRoute(navController: NavController) {
    val viewModel = koinViewModel<SingleViewModel<ShareableBetslipInteractor>>(
        qualifier = TypeQualifier(ShareableBetslipInteractor::class),
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val observeLifecycle = remember(interactor, lifecycle, false) {
        LifecycleObserverEffect(lifecycle, interactor, false, 0)
    }
    DisposableEffect(lifecycle, effect = observeLifecycle)
    // The betslip image that a share sends. shareBetslipImage sends nothing while it is null.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    BetslipComposableLambda(LocalContext.current, 23, navController, bitmapState).invoke(interactor, currentComposer, 0)
}

/**
 * The shareable betslip page (l.u): a back button that pops the screen, the betslip image ([v]),
 * the wager toggle and the share button. The share button captures the image into
 * [onStateChange], then sends its action to [onAction].
 */
@Composable
fun l.u(
    data: ShareableBetslipScreenData,
    onStateChange: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    navController: NavController,
) {
    val captureController = rememberCaptureController()
    val scope = rememberCoroutineScope()
    // The toggle's own state: its switch flips it, then sends the toggle's action.
    val wagerHidden = Ref.ObjectRef<MutableState<Boolean>>()
    wagerHidden.element = remember(data.showWagerToggle.enabled) { mutableStateOf(data.showWagerToggle.enabled) }
    Column(modifier = Modifier.fillMaxSize().background(Color.Black).verticalScroll(rememberScrollState()).padding(16.dp)) {
        CommonTopBar(startContent = { Back({ navController.popBackStack() }) })
        v(data, captureController, wagerHidden.element)
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            CommonTextGroupComponent(data.showWagerToggle.text, Modifier.weight(1f))
            Switch(wagerHidden.element.value, CasinoUiDispatcher(wagerHidden, 29, data, onAction) as (Boolean) -> Unit)
        }
        CommonButtonViewDataComponent(data.shareButton.button, Modifier.fillMaxWidth()) {
            scope.launch { captureBetslip(captureController, onStateChange, onAction, data.shareButton) }
        }
    }
}

/**
 * The betslip image that a share sends (l.v): the title, the header ([s]), the bets (a row each,
 * or a grid of the layout's columns) and the responsible gaming footer, captured through
 * [captureController].
 */
@Composable
fun l.v(data: ShareableBetslipScreenData, captureController: CaptureController, wagerHidden: MutableState<Boolean>) {
    Box(Modifier.fillMaxWidth().capturable(captureController).background(Color.Black)) {
        data.backgroundImage?.let { AsyncImage(it, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            CommonTextGroupRowComponent(data.title)
            s(data.headerViewData, wagerHidden, Modifier.fillMaxWidth())
            val items = data.contentViewData.betItems
            when (val layout = data.contentViewData.layout) {
                ListLayout.Row -> items.forEach { r(it, Modifier.fillMaxWidth()) }
                is ListLayout.Grid -> items.chunked(layout.columns).forEach { row ->
                    Row { row.forEach { r(it, Modifier.weight(1f)) } }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(data.footerViewData.rgImage, null, Modifier.size(24.dp))
                Text(data.footerViewData.content, color = Color.White)
            }
        }
    }
}

/** The betslip image's header (l.s): each row's left and right parts; the wager row stays out while [wagerHidden]. */
@Composable
fun l.s(header: ShareableHeaderViewData, wagerHidden: MutableState<Boolean>, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        listOfNotNull(
            header.titleRowLeft to header.titleRowRight,
            header.subtitleRowLeft to header.subtitleRowRight,
            (header.wagerPayoutLeft to header.wagerPayoutRight).takeUnless { wagerHidden.value },
            header.metadataRowLeft to header.metadataRowRight,
        ).forEach { (left, right) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonTextGroupRowComponent(left, Modifier.weight(1f))
                if (right === header.titleRowRight) header.titleRowRightBadge?.let { BadgeComponent(it) }
                CommonTextGroupRowComponent(right)
            }
        }
    }
}

/** One bet of the betslip image (l.r): its status mark, title, subtitle and event, and the odds. */
@Composable
fun l.r(item: ShareableBetItemViewData, modifier: Modifier) {
    Row(modifier.padding(vertical = 4.dp)) {
        when (item.status) {
            SharedBetStatus.GREEN_CHECK -> render(IconViewData.Local(CommonIcon.GREEN_CHECK))
            SharedBetStatus.RED_X -> render(IconViewData.Local(CommonIcon.RED_X))
            SharedBetStatus.NONE -> Unit
        }
        Column(Modifier.weight(1f)) {
            CommonTextItemComponent(item.title)
            item.subtitle?.let { CommonTextItemComponent(it) }
            item.metadata?.let { CommonTextGroupRowComponent(it) }
        }
        CommonTextItemComponent(item.odds)
    }
}
