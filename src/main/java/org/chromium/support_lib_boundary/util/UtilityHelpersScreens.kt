// The app's helpers of the merged UtilityHelpers.kt (the obfuscated class org.chromium.support_lib_boundary.util.b:
// b.b cancelStatusIcon, b.c cancelTransactionStatusContent, b.e chooseYourOwnOfferScreen, b.f navigationTopBar,
// b.G onDpSizeChanged) that the start chain calls, moved here whole and written back from their lowered Compose form.
// b.d, cancelTransactionStatusScreen, is in CancelTransactionStatusScreen.kt. The rest of the merged class stays in
// UtilityHelpers.kt as UtilityHelpersMerged.
package org.chromium.support_lib_boundary.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.transactions.model.CancelStatusIcon
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.utils.BackHandler
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.chooseyourownoffers.ChooseYourOwnOfferContent
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.components.topbar.CommonTopBarStartContent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

object UtilityHelpers {
    /**
     * Reports the size of the modified element in dp to [onDpSizeChanged].
     */
    @JvmStatic
    fun onDpSizeChanged(modifier: Modifier, onDpSizeChanged: Function1<Any?, Unit>): Modifier =
        modifier.composed {
            val density = LocalDensity.current
            Modifier.onSizeChanged { size ->
                onDpSizeChanged(with(density) { DpSize(size.width.toDp(), size.height.toDp()) })
            }
        }

    /**
     * Any other CancelStatusIcon value throws.
     */
    @Composable
    @JvmStatic
    fun cancelStatusIcon(modifier: Modifier, icon: CancelStatusIcon) {
        when (icon) {
            CancelStatusIcon.CHECKMARK -> {
                Image(
                    painterResource(R.drawable.ic_checkbox_with_white_circle_bg),
                    "Cancel completed", modifier,
                )
            }
            CancelStatusIcon.FAILED -> {
                Image(
                    painterResource(R.drawable.ic_circular_close_btn),
                    "Cancel failed", modifier,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Composable
    @JvmStatic
    fun cancelTransactionStatusContent(
        viewData: CancelTransactionStatusViewData,
        onAction: Function1<CancelTransactionStatusActionInput, Unit>,
    ) {
        // A changed onAction or viewData rebuilds the back handler. Otherwise the remembered
        // instance is reused. Back sends the status button's action, as the button does.
        val onBack = remember(onAction, viewData) { { onAction(viewData.button.action) } }
        BackHandler(onBack = onBack)
        CommonBackgroundBoxComponent {
            // The status screen's layout, as the deposit processing status draws it: the icon,
            // the title and the subtitle centred in a 320dp column, the button below them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .width(320.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        cancelStatusIcon(
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(72.dp),
                            viewData.icon,
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        CommonTextItemComponent(viewData.title, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                        Spacer(modifier = Modifier.height(16.dp))
                        CommonTextItemComponent(viewData.subtitle, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                    }
                }
                CommonButtonViewDataComponent(viewData.button.button, Modifier.fillMaxWidth(), onClick = onBack)
            }
        }
    }

    /**
     * An omitted actions argument leaves the top bar without end content.
     */
    @Composable
    @JvmStatic
    fun navigationTopBar(
        navigationButtonViewData: NavigationButtonViewData<*>,
        actions: (@Composable TopBarEndContentScope.() -> Unit)? = null,
        onAction: Function1<Any?, Unit>,
    ) {
        // The navigation button (back or close) is the start content; it reports through onAction.
        val title = CommonTopBarStartContent(onAction, navigationButtonViewData)
        CommonTopBar(startContent = { title.Content(this) }, endContent = actions)
    }

    @Composable
    @JvmStatic
    fun chooseYourOwnOfferScreen(
        modifier: Modifier?,
        onNavigateUp: Function0<Unit>,
        onNavigateToLogin: Function0<Unit>,
        onNavigateToRegistration: Function0<Unit>,
        onHandleNavigationPath: Function1<Any?, Unit>,
    ) {
        // The screen always uses the plain Modifier; the modifier argument is not read.
        val screenModifier = Modifier
        val content = ChooseYourOwnOfferContent(
            screenModifier, onNavigateUp, onNavigateToLogin, onNavigateToRegistration,
            onHandleNavigationPath as (NavigationPath) -> Unit
        )
        // No parameters are passed, so only the qualifier can change the remembered view model.
        val viewModel = koinViewModel<SingleViewModel<ChooseYourOwnOfferInteractor>>(
            qualifier = TypeQualifier(ChooseYourOwnOfferInteractor::class),
        )
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val interactor = viewModel.interactor
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
        content(interactor)
    }
}
