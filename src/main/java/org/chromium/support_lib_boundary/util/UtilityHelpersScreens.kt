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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.work.impl.N
import com.welbezo.shared.kyc.DuplicateAccountInput
import com.welbezo.shared.kyc.DuplicateAccountScreenInput
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.kyc.ui.legacy.DuplicateAccountActionCollector
import com.welbezo.sportsbook.android.kyc.ui.legacy.DuplicateAccountItemSelectedRef
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.textPrimary
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.background
import androidx.compose.material.Divider
import com.welbezo.shared.blitz.LightningBetsParlayLegsViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.shared.location.error.GeoLocationErrorArgs
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.location.error.GeolocationErrorScreenData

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
        // The navigation button (back or close) is the start content; it reports its action through onAction.
        val title = CommonTopBarStartContent({ onAction(it.action) }, navigationButtonViewData)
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

    /**
     * The duplicate account page (b.i): the title, the optional PointsBet banner between 24 dp
     * spacers (a 12 dp spacer without one), and the subtitle with its links, in a scrolling
     * column; below it, the page's button, which sends its action to [onButtonClicked].
     */
    @Composable
    @JvmStatic
    fun duplicateAccountContent(
        data: DuplicateAccountScreenData,
        onButtonClicked: (DuplicateAccountInput) -> Unit,
        onLinkClicked: (LinkClick) -> Unit,
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Column(modifier = Modifier.weight(1.0f, true).verticalScroll(rememberScrollState())) {
                Text(text = data.title, color = MaterialTheme.colors.textPrimary, style = TextStyles.headline)
                val pointsbetBanner = data.pointsbetBanner
                if (pointsbetBanner != null) {
                    Spacer(Modifier.height(24.dp))
                    // The banner label: its text on a rounded surface.
                    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
                        Text(text = pointsbetBanner, modifier = Modifier.padding(12.dp), style = TextStyles.body)
                    }
                    Spacer(Modifier.height(24.dp))
                } else {
                    Spacer(Modifier.height(12.dp))
                }
                CommonHtmlTextComponent(
                    data.subtitle.htmlText,
                    Modifier.width(260.dp),
                    onLinkClick = { link -> onLinkClicked(link); LinkClickResolution.Consumed },
                    style = TextStyles.body,
                )
            }
            // Rebuilt when the data or the handler changes.
            val onClick = remember(data, onButtonClicked) { { onButtonClicked(data.button.action) } }
            CommonButtonViewDataComponent(
                data.button.button,
                Modifier.fillMaxWidth().padding(vertical = 16.dp).height(56.dp),
                onClick = onClick,
            )
        }
    }

    /**
     * The duplicate account screen (b.j): the duplicate account interactor for [screenArgument]
     * (the masked email, wrapped in DuplicateAccountScreenInput, keys the view model), drawn by
     * [duplicateAccountContent]. Close goes to [navigateToRoot]; the interactor's actions go to
     * login or contact support.
     */
    @Composable
    @JvmStatic
    fun duplicateAccountScreen(
        screenArgument: String?,
        navigateToRoot: () -> Unit,
        navigateToLogin: () -> Unit,
        navigateToContactSupport: () -> Unit,
        onLinkClicked: (LinkClick) -> Unit,
    ) {
        val keys = arrayOf<Any?>(DuplicateAccountScreenInput(screenArgument))
        val viewModel = koinViewModel<SingleViewModel<DuplicateAccountScreenInteractor>>(
            qualifier = TypeQualifier(DuplicateAccountScreenInteractor::class),
            parameters = { parametersOf(*keys) },
        )
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val interactor = viewModel.interactor
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
        val state by remember(interactor) { interactor.screenViewData }.collectAsState()
        val onButtonClicked = remember(interactor) { DuplicateAccountItemSelectedRef(interactor) }
        Column(modifier = Modifier.fillMaxSize()) {
            CommonTopBar(startContent = { Close(navigateToRoot) })
            CommonViewStateScreen(viewState = state) { data ->
                duplicateAccountContent(data, onButtonClicked, onLinkClicked)
            }
        }
        val collector = remember(navigateToLogin, navigateToContactSupport) {
            DuplicateAccountActionCollector(navigateToLogin, navigateToContactSupport)
        }
        N(interactor) { action -> collector.collect(action) }
    }

    /**
     * The geolocation error screen (b.k): the geolocation error interactor for [geoErrorFlag]
     * (wrapped in GeoLocationErrorArgs, the view model's parameter). Its actions go to
     * [actionHandler]; the page is [geoLocationErrorContent], closed through [dismiss], and its
     * buttons send their inputs to the interactor.
     */
    @Composable
    @JvmStatic
    fun geoLocationErrorScreen(geoErrorFlag: Boolean, actionHandler: (GeoLocationErrorActions) -> Unit, dismiss: () -> Unit) {
        val keys = arrayOf<Any?>(GeoLocationErrorArgs(geoErrorFlag))
        val viewModel = koinViewModel<SingleViewModel<GeoLocationErrorInteractor>>(
            qualifier = TypeQualifier(GeoLocationErrorInteractor::class),
            parameters = { parametersOf(*keys) },
        )
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val interactor = viewModel.interactor
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
        // The actions reach actionHandler as they are (GeoLocationErrorActions).
        N(interactor) { action -> actionHandler(action) }
        val screenDataState by remember(interactor) { interactor.screenViewData }.collectAsState()
        geoLocationErrorContent(screenDataState, dismiss) { input -> interactor.itemSelected(input as GeoLocationClientInput) }
    }

    /**
     * The geolocation error page (b.l) on the screen background: a close button, then, once
     * loaded, the header's title and text, the numbered bullets and the page's buttons, which
     * send their inputs to [buttonClicked].
     */
    @Composable
    @JvmStatic
    fun geoLocationErrorContent(
        viewState: ViewState<GeolocationErrorScreenData, Unit>,
        close: () -> Unit,
        buttonClicked: (Any?) -> Unit,
    ) {
        CommonBackgroundBoxComponent {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                CommonTopBar(startContent = { Close(close) })
                CommonViewStateScreen(viewState = viewState) { data ->
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        Text(text = data.header.title, color = MaterialTheme.colors.textPrimary, style = TextStyles.headline)
                        data.header.content?.let { content ->
                            Spacer(Modifier.height(8.dp))
                            Text(text = content, color = MaterialTheme.colors.textPrimary, style = TextStyles.body)
                        }
                        data.bullets?.let { bullets ->
                            Spacer(Modifier.height(16.dp))
                            bullets.header?.let { Text(text = it, color = MaterialTheme.colors.textPrimary, style = TextStyles.body) }
                            for (item in bullets.items) {
                                Text(text = "${item.number} ${item.text}", color = MaterialTheme.colors.textPrimary, style = TextStyles.body)
                            }
                        }
                        for (button in data.buttons) {
                            Spacer(Modifier.height(8.dp))
                            CommonButtonViewDataComponent(button.button, Modifier.fillMaxWidth()) { buttonClicked(button.action) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The lightning bets parlay legs sheet (b.m), on the surface colour: the centred title, each
     * leg's metadata (title, subtitle, metadata and odds) with a divider between legs, and the
     * sheet's button, which sends its action to [itemSelected].
     */
    @Composable
    @JvmStatic
    fun lightningBetsParlayLegs(viewData: LightningBetsParlayLegsViewData, itemSelected: (Any?) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 8.dp, vertical = 8.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(8.dp))
                CommonTextItemComponent(viewData.title, textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                viewData.legs.forEachIndexed { index, leg ->
                    // One leg's row: its metadata as the lightning bets content draws it.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        CommonTextGroupComponent(leg.title)
                        leg.subtitle?.let { CommonTextItemComponent(it) }
                        leg.metadata?.let { CommonTextItemComponent(it) }
                        CommonTextGroupComponent(leg.odds.text)
                    }
                    // Divider between legs, not after the last one
                    if (index < viewData.legs.size - 1) {
                        Divider(modifier = Modifier.padding(vertical = 8.dp), thickness = 1.dp)
                    }
                }
            }
            // Rebuilt when the view data or the handler changes.
            val onClick = remember(viewData, itemSelected) { { itemSelected(viewData.buttonWithAction.action) } }
            CommonButtonViewDataComponent(viewData.buttonWithAction.button, Modifier.fillMaxWidth(), onClick = onClick)
        }
    }
}
