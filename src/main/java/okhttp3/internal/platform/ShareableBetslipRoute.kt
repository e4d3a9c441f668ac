package okhttp3.internal.platform

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.work.impl.N
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.shareablebetslip.shareBetslipImage
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

// The shareable betslip route and page of the merged object l (l.t, the bottom nav graph's "shareable_betslip", and
// l.u). They stand in their own file as extensions of the object l, so callers still write l.t(navController) and
// l.u(...) (with an import of these functions from outside the package), and l.kt stays as its other users build it.

/** The shareable betslip route: [ShareableBetslipRoute]. */
@Composable
fun l.t(navController: NavController) = ShareableBetslipRoute(navController)

/**
 * The shareable betslip screen: the shareable betslip interactor's view state, drawn by
 * [u]. The interactor's Share action shares the betslip image held in
 * [bitmapState] with the action's link, through the system share sheet.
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
    val state by remember { interactor.screenViewData }.collectAsState()
    // The page's image goes into bitmapState; its actions go to the interactor.
    val onStateChange = remember { { bitmap: Any? -> bitmapState.value = bitmap as Bitmap? } }
    val onAction = remember(interactor) { { action: Any? -> interactor.itemSelected(action as ShareableBetslipActionInputs) } }
    CommonViewStateScreen(viewState = state) { data ->
        l.u(data, onStateChange, onAction, navController)
    }
    val context = LocalContext.current
    N(interactor) { action -> shareBetslipImage(action, bitmapState, context) }
}

/**
 * The shareable betslip page (l.u): a back button that pops the screen, and the share button,
 * which sends its action to [onAction]. [onStateChange] takes the betslip image that a share
 * sends; this page draws no betslip image, so it never calls it.
 */
@Composable
fun l.u(
    data: ShareableBetslipScreenData,
    onStateChange: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    navController: NavController,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        CommonTopBar(startContent = { Back({ navController.popBackStack() }) })
        Spacer(Modifier.height(24.dp))
        CommonButtonViewDataComponent(data.shareButton.button, Modifier.fillMaxWidth()) {
            onAction(data.shareButton.action)
        }
    }
}
