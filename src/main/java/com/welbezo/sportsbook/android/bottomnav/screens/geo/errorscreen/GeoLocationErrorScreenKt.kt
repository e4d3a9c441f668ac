/*
 * Renders a full-screen geolocation error in Jetpack Compose, backed by an interactor that Koin
 * supplies inside a SingleViewModel. GeoErrorScreen registers the interactor as a lifecycle
 * observer when it implements LifecycleObserver, and re-runs a native override check each time the
 * lifecycle reaches RESUMED. The interactor's screenViewData flow drives ViewStateContent. User
 * inputs go back through itemSelected, and every action the interactor emits on actionEvents is
 * forwarded to actionHandler. The layout stacks title and description details, then an optional
 * error list and optional numbered fix steps.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType
import com.welbezo.shared.location.error.GeoLocationErrorActions
import com.welbezo.shared.location.error.GeoLocationErrorV2Args
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorList
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorListItem
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorV2FixStepsList
import com.welbezo.shared.location.error.GeoLocationErrorV2Icon
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor
import com.welbezo.shared.location.error.GeoLocationErrorV2ScreenData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

@Composable
fun GeoErrorScreen(type: GeoLocationErrorNativeOverrideType?, actionHandler: (GeoLocationErrorActions) -> Unit) {
    val context = LocalContext.current
    // Collecting currentStateFlow makes this composable recompose on every lifecycle transition.
    // The State holder itself, not just its value, is passed to the override check.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The interactor's only Koin parameter is a GeoLocationErrorV2Args built from type, which may
    // be null.
    val args = arrayOf<Any?>(GeoLocationErrorV2Args(type))
    val content: @Composable (GeoLocationErrorV2Interactor) -> Unit = { interactor ->
        val viewState by interactor.screenViewData.collectAsState()
        LaunchedEffect(lifecycleState.value) {
            if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                // A new checker is built on each qualifying resume, with the context, the
                // interactor and the live lifecycle state.
                NativeOverrideCheckEffectImpl(type, context, interactor, lifecycleState).check()
            }
        }
        LaunchedEffect(interactor) {
            // Keyed on the interactor, so one collection lasts as long as that interactor stays in
            // composition, and actions reach actionHandler in emission order.
            interactor.actionEvents.collect {
                actionHandler(it)
            }
        }
        ViewStateContent(viewState) { interactor.itemSelected(it) }
    }
    // The interactor is resolved from Koin by its type qualifier and hosted in a SingleViewModel
    val parameters: ParametersDefinition = remember(args) { { parametersOf(*args) } }
    // Resolved through koinViewModel, so the same SingleViewModel, and therefore the same
    // interactor, is returned across recompositions for the current ViewModel owner.
    val viewModel = koinViewModel<SingleViewModel<GeoLocationErrorV2Interactor>>(
        qualifier = TypeQualifier(GeoLocationErrorV2Interactor::class),
        parameters = parameters,
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        // An interactor that does not implement LifecycleObserver is not registered, and nothing
        // is removed on dispose.
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        // Removing the observer on dispose, or when the lifecycle instance changes, keeps the
        // interactor from staying attached to an old lifecycle or being added twice.
        onDispose {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
    content(interactor)
}

@Composable
fun ViewStateContent(viewState: ViewState<GeoLocationErrorV2ScreenData, Unit>, onEvent: (GeoLocationClientInput) -> Unit) {
    // System back is consumed here and turned into a DismissClicked input, so the interactor decides
    // what back does.
    BackHandler {
        onEvent(GeoLocationClientInput.DismissClicked)
    }
    // Only a Loaded state draws content. Any other state leaves just the background box.
    CommonBackgroundBoxComponent(
        content = {
            (viewState as? ViewState.Loaded)?.viewData?.let { data ->
                ScreenContent(data = data, modifier = Modifier.fillMaxSize(), onEvent = onEvent)
            }
        }
    )
}

@Composable
fun ScreenContent(data: GeoLocationErrorV2ScreenData, modifier: Modifier, onEvent: (GeoLocationClientInput) -> Unit) {
    Column(
        modifier = modifier,
    ) {
        ErrorDetails(
            title = data.title,
            descriptionHtml = data.descriptionHtml,
            activeStatesText = data.activeStatesText,
            // GeoLocationClientInput has no input for a tap on the description.
            onClick = {
            },
            modifier = Modifier.fillMaxWidth(1f)
        )
        // The error list and fix steps each take weight 1. When both are present they split the
        // height left after the details equally; when only one is present it fills that space.
        data.errorList?.let {
            Spacer(Modifier.size(40.dp))
            ErrorList(
                list = it,
                modifier = Modifier.weight(1f, fill = true)
            )
        }
        // Each optional section brings its own 40dp spacer, so an absent section leaves no gap.
        data.fixSteps?.let {
            Spacer(Modifier.size(40.dp))
            FixSteps(
                list = it,
                modifier = Modifier.weight(1f, fill = true)
            )
        }
    }
}

@Composable
fun ErrorDetails(
    title: TextItemViewData,
    descriptionHtml: String?,
    activeStatesText: TextItemViewData?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // The 36dp end padding keeps the title text clear of the row's trailing 36dp.
        CommonTextItemComponent(
            title,
            Modifier.padding(end = 36.dp),
        )
        // The description is HTML and shows only when non-null, with a 16dp gap above it.
        descriptionHtml?.let {
            Spacer(Modifier.size(16.dp))
            CommonHtmlTextComponent(
                htmlText = it,
                style = AppTypography.labelSmallStyle,
                onClick = { onClick() }
            )
        }
        // The active-states text is optional and follows the same 16dp spacing rule as the
        // description.
        activeStatesText?.let {
            Spacer(Modifier.size(16.dp))
            CommonTextItemComponent(it)
        }
    }
}

@Composable
fun ErrorList(list: GeoLocationErrorV2ErrorList, modifier: Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The header is optional. When present it sits above the scrolling list with a 4dp gap.
        list.header?.let {
            CommonTextItemComponent(it)
            Spacer(Modifier.size(4.dp))
        }
        val padding = PaddingValues(14.dp)
        // The hex string is parsed by toColor. If parsing yields null, the background falls back
        // to transparent instead of failing.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = "#313131".toColor() ?: Color.Transparent, shape = RectangleShape),
            state = rememberLazyListState(),
            contentPadding = padding,
        ) {
            // Items are given no key, so rows are tracked by position only.
            items(list.items) { item ->
                ErrorListItem(item = item, modifier = Modifier.fillMaxWidth(1f))
            }
        }
    }
}

@Composable
fun ErrorListItem(item: GeoLocationErrorV2ErrorListItem, modifier: Modifier) {
    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The when is used as a value without an else branch, so it must cover every
            // GeoLocationErrorV2Icon value. A new icon value needs a drawable mapping here.
            val iconRes = when (item.icon) {
                GeoLocationErrorV2Icon.INFO -> R.drawable.info_circle
            }
            // A null contentDescription leaves the icon out of accessibility services, so the
            // title text carries the meaning.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            Spacer(Modifier.size(4.dp))
            CommonTextItemComponent(item.title)
        }
        // The description sits under the icon-and-title row with no extra spacing.
        CommonTextItemComponent(item.description)
    }
}

@Composable
fun FixSteps(list: GeoLocationErrorV2FixStepsList, modifier: Modifier) {
    // The fix steps scroll independently inside the weighted space given by ScreenContent.
    LazyColumn(
        modifier = modifier
    ) {
        // The step number is the step's position, counted from 1.
        itemsIndexed(list.fixSteps) { index, item ->
            FixStepItem(
                number = index + 1,
                text = item,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp)
            )
        }
    }
}

@Composable
fun FixStepItem(number: Int, text: TextItemViewData, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The step number is drawn centred inside a 24dp circular background, with an 8dp gap
        // before the step text.
        CommonBackgroundBoxComponent(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.Center,
            screenBackground = ScreenBackground.BLANK_CIRCLE,
            content = {
                BasicText(text = number.toString())
            }
        )
        Spacer(Modifier.size(8.dp))
        CommonTextItemComponent(text)
    }
}
