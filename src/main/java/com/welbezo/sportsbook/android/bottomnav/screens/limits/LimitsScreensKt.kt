/*
 * Builds the Compose screens for a user's limits: a list, a set-limit screen and an edit-limit
 * screen that confirms delete or cancel-update in a modal bottom sheet. Each entry point gets its
 * interactor from a Koin SingleViewModel by qualifier, binds it to the lifecycle in a
 * DisposableEffect, collects its screenViewData and passes that state and callbacks to a stateless
 * body. LimitSubmitSection creates a LimitInputStateHolder; the field composables, run as
 * LimitInputMarker extensions, cast back to it and write the typed text, which the submit button
 * reads on click. The trailing plain functions map strings to LimitKind and LimitPeriod, round
 * amounts and map bar colors.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleObserver
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.shared.limits.model.LimitBarColor
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.ui.components.buttons.SubmitButton
import com.welbezo.shared.ui.components.miscellaneous.ColorProgressIndicatorComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.TitleTextStyle
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.shared.ui.components.inputfields.CurrencyTextField
import com.welbezo.shared.ui.components.inputfields.HintedNumberTextField
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.utils.loadedDataOrNull
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import java.util.Locale

/**
 * A clickable row of a plus icon and the label; the label doubles as the icon's content
 * description, and the clip comes before clickable so the pressed area has 4dp rounded corners.
 */
@Composable
fun AddLimitButton(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_icon),
            contentDescription = text,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically)
        )

        Text(
            text = text,
            color = MaterialTheme.colors.primary.copy(alpha = .75f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )

        Spacer(Modifier.size(4.dp))
    }
}

/**
 * Layout of the edit-limit screen: a back button, a top-bar text button that appears only once the
 * state holds EditLimitScreenViewData, and an amount section that is always the currency field.
 * enabled is false while the action sheet is open, which disables both top-bar buttons.
 */
@Composable
fun LimitsScreenBody(
    state: ViewState<*, *>,
    enabled: Boolean,
    onNavigateUp: () -> Unit,
    onSubmitCurrency: (String) -> Unit,
    onSubmitTime: (String) -> Unit,
    onUserLimitDeleted: () -> Unit,
    onAction: (String) -> Unit
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateUp, enabled = enabled) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    // The limit's delete or cancel-update action opens the action sheet.
                    (state.loadedDataOrNull as EditLimitScreenViewData?)?.let { data ->
                        TextButton(onClick = onUserLimitDeleted, enabled = enabled) {
                            // DeleteAction labels the button with the delete string; the other
                            // action type, CancelUpdateAction, labels it with cancel.
                            Text(stringResource(if (data.actionViewData is LimitActionViewData.DeleteAction) R.string.delete else R.string.cancel))
                        }
                    }
                }
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = { padding ->
            CommonViewStateScreen(
                viewState = state,
                onLoaded = { data ->
                    // The limit's title goes to onAction, once for each title shown.
                    LaunchedEffect((data as EditLimitScreenViewData).title) { limitTitleEmitter(onAction, data) }
                    SetLimitSection(
                        initialValue = "",
                        onSubmit = onSubmitCurrency,
                        modifier = Modifier.padding(padding),
                        type = LimitInputType.DOLLARS,
                        data = data as EditLimitScreenViewData,
                        isDays = false
                    )
                }
            )
        }
    )
}

/**
 * Entry point of the set-limit screen; the interactor comes from the SingleViewModel registered
 * under the SetLimitsInteractor qualifier, and limitType is handed to the body as its onAction
 * callback.
 */
@Composable
fun SetLimitScreen(
    onNavigateUp: () -> Unit,
    limitType: (String) -> Unit,
    onSubmitCurrency: (String) -> Unit,
    onSubmitTime: () -> Unit
) {
    val viewModel = koinViewModel<SingleViewModel<SetLimitsInteractor>>(qualifier = named<SetLimitsInteractor>())
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Ties the interactor to the screen's lifecycle while it is shown
    DisposableEffect(lifecycle) {
        // as? yields null when the interactor is not a LifecycleObserver, and then nothing is
        // added or removed.
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        // Removing the observer on dispose stops lifecycle events reaching the interactor after
        // the screen leaves composition; a new lifecycle key reruns the effect and moves the
        // observer to it.
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }

    // collectAsState with no initial value reads the StateFlow's current value, and each new value
    // recomposes the body.
    val state by interactor.screenViewData.collectAsState()
    SetLimitScreenBody(
        interactor = interactor,
        state = state,
        onNavigateUp = onNavigateUp,
        onSubmitCurrency = onSubmitCurrency,
        onSubmitTime = { onSubmitTime() },
        onAction = limitType
    )
}

/**
 * Wraps one amount field and its progress bar in a LimitSubmitSection labelled with the set-limit
 * string; the caller's modifier goes to the field, while the section itself always gets 64dp of
 * top padding. data.alert becomes the field's message.
 */
@Composable
fun SetLimitSection(
    initialValue: String,
    onSubmit: (String) -> Unit,
    modifier: Modifier,
    type: LimitInputType,
    data: EditLimitScreenViewData,
    isDays: Boolean
) {
    // onSubmit is a plain function type, so it is wrapped in a lambda to fit the suspend parameter
    // of LimitSubmitSection.
    LimitSubmitSection(
        submitButtonText = stringResource(R.string.set_limit),
        onSubmit = { value -> onSubmit(value) },
        modifier = Modifier.padding(top = 64.dp),
        initialValue = initialValue
    ) {
        LimitProgressBar(data)
        LimitAmountField(
            type = type,
            message = TextFieldMessage(data.alert),
            modifier = modifier,
            isDays = isDays
        )
    }
}

/**
 * Entry point of the edit-limit screen. Both submit paths pass the typed value to newLimitCurrency
 * before calling onSubmitCurrency, so the caller holds the value by the time it handles the
 * submit; initialLimitCurrency and limitSetTitle pass straight through to the content.
 */
@Composable
fun EditLimitScreen(
    onNavigateUp: () -> Unit,
    onUserLimitDeleted: () -> Unit,
    onSubmitCurrency: () -> Unit,
    initialLimitCurrency: (String) -> Unit,
    newLimitCurrency: (String) -> Unit,
    limitSetTitle: (String) -> Unit
) {
    val viewModel = koinViewModel<SingleViewModel<EditLimitsInteractor>>(qualifier = named<EditLimitsInteractor>())
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Ties the interactor to the screen's lifecycle while it is shown
    DisposableEffect(lifecycle) {
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }

    val state by interactor.screenViewData.collectAsState()
    // The scope is tied to this composition, so a pending delete or cancel-update call is
    // cancelled if the screen leaves.
    val scope = rememberCoroutineScope()
    LimitEditContent(
        state = state,
        onNavigateUp = onNavigateUp,
        onSubmitCurrency = { value ->
            newLimitCurrency(value)
            onSubmitCurrency()
        },
        onSubmitTime = { value ->
            newLimitCurrency(value)
            onSubmitCurrency()
        },
        onAction = { action ->
            scope.launch {
                // onUserLimitDeleted runs only after the interactor's suspend call returns without
                // throwing; performLimitAction yields true for both action types, so it runs after
                // either.
                if (performLimitAction(interactor, action)) onUserLimitDeleted()
            }
        },
        onUserLimitDeleted = onUserLimitDeleted,
        initialLimitCurrency = initialLimitCurrency,
        limitSetTitle = limitSetTitle
    )
}

/**
 * Puts LimitsScreenBody under a modal bottom sheet that lists the confirm and keep rows for the
 * current action. isSheetVisible is the one source of truth: the top-bar button sets it, a row
 * pick or a drag-down clears it, and a LaunchedEffect moves the sheet to match.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LimitEditContent(
    state: ViewState<EditLimitScreenViewData, Unit>,
    onNavigateUp: () -> Unit,
    onSubmitCurrency: (String) -> Unit,
    onSubmitTime: (String) -> Unit,
    onAction: (LimitActionViewData) -> Unit,
    onUserLimitDeleted: () -> Unit,
    initialLimitCurrency: (String) -> Unit,
    limitSetTitle: (String) -> Unit
) {
    // rememberSaveable keeps the flag across configuration changes, so an open sheet is shown
    // again after recreation.
    var isSheetVisible by rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // When the user drags or taps the sheet hidden, confirmValueChange clears the flag so it
    // matches the sheet, and the next press of the top-bar button, which sets it true again,
    // changes the effect key and reopens it; returning true always accepts the change.
    // skipHalfExpanded makes show go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            if (value == ModalBottomSheetValue.Hidden) isSheetVisible = false
            true
        },
        skipHalfExpanded = true
    )

    // Keeps the sheet in sync with the saved visibility flag
    LaunchedEffect(isSheetVisible) {
        if (isSheetVisible) {
            // Focus is cleared before showing, so the amount field gives up focus before the sheet
            // covers it.
            focusManager.clearFocus()
            sheetState.show()
        } else {
            // Also runs on first composition with the flag false, when the sheet is already
            // hidden.
            sheetState.hide()
        }
    }

    // Picking a row in the sheet closes it. The confirm row (the first) also runs the sheet's
    // delete or cancel-update action; the keep row does nothing more.
    ModalBottomSheetLayout(
        sheetContent = {
            CommonViewStateScreen(
                viewState = state,
                onLoaded = { data: EditLimitScreenViewData ->
                    LimitActionsList(
                        actions = when (val action = data.actionViewData) {
                            is LimitActionViewData.DeleteAction -> listOf(action.confirmButtonText, action.keepButtonText)
                            is LimitActionViewData.CancelUpdateAction -> listOf(action.confirmButtonText, action.keepButtonText)
                        }.map { TextItemViewData(it) },
                        onAction = { index ->
                            isSheetVisible = false
                            if (index == 0) onAction(data.actionViewData)
                        }
                    )
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp),
        sheetBackgroundColor = MaterialTheme.colors.background,
        scrimColor = MaterialTheme.colors.background.copy(alpha = 0.75f),
        content = {
            LimitsScreenBody(
                state = state,
                enabled = !isSheetVisible,
                onNavigateUp = onNavigateUp,
                onSubmitCurrency = onSubmitCurrency,
                onSubmitTime = onSubmitTime,
                onUserLimitDeleted = { isSheetVisible = true },
                onAction = limitSetTitle
            )
        }
    )
}

@Composable
fun LimitSubmitSection(
    submitButtonText: String,
    onSubmit: suspend (String) -> Unit,
    modifier: Modifier = Modifier,
    initialValue: String? = "",
    data: TextItemViewData? = null,
    content: @Composable LimitInputMarker.() -> Unit
) {
    // A new scroll state per section; the fields column below scrolls when its content is taller
    // than the space it gets.
    val scrollState = rememberScrollState()
    // The scope holds the typed value that submit reads. The field composables below cast their
    // receiver to LimitInputStateHolder, so this concrete type is required.
    val inputScope = LimitInputStateHolder(initialValue ?: "")
    // The outer column fills the screen; the inner scrolling column takes the height left over
    // through weight(1f), so the optional text item and submit button stay at the bottom while the
    // fields scroll.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // content runs with inputScope as its receiver, which is how LimitAmountField and
            // LimitAmountInput reach the holder.
            inputScope.content()
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.size(16.dp))
        }

        // The text item and its 16dp gap appear only when data is given; null, the default, leaves
        // the button directly under the fields.
        if (data != null) {
            CommonTextItemComponent(
                data = data,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(Modifier.size(16.dp))
        }

        // onSubmit reads inputScope.text when the button is pressed, so it receives the latest
        // typed value rather than the value at composition.
        SubmitButton(
            submitButtonText = submitButtonText,
            enabled = inputScope.isVisible.value,
            onSubmit = { onSubmit(inputScope.text.value) }
        )
        Spacer(Modifier.size(16.dp))
    }
}

/**
 * Chooses the LimitUnit for a LimitInputType: TIME gives Days when isDays is true and Hours
 * otherwise, DOLLARS always gives Currency and ignores isDays. For example TIME with isDays false
 * renders the hours field.
 */
@Composable
fun LimitInputMarker.LimitAmountField(
    type: LimitInputType,
    message: TextFieldMessage,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onChange: ((String) -> Unit)? = null,
    isDays: Boolean = false
) {
    val fieldType = when (type) {
        LimitInputType.TIME -> if (isDays) LimitUnit.Days else LimitUnit.Hours
        LimitInputType.DOLLARS -> LimitUnit.Currency
    }
    LimitAmountInput(fieldType, message, modifier, enabled, onChange)
}

/**
 * Renders the field for one LimitUnit. Each branch binds the field's value to the holder's text
 * and passes a lambda that clears focus; the hour and day fields write the holder first and then
 * call onChange, while the currency field hands onChange on to CurrencyTextField.
 */
@Composable
fun LimitInputMarker.LimitAmountInput(
    type: LimitUnit,
    message: TextFieldMessage,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onChange: ((String) -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    when (type) {
        LimitUnit.Hours -> {
            // The cast throws if LimitInputMarker is implemented by anything other than
            // LimitInputStateHolder.
            val inputScope = this as LimitInputStateHolder
            // The message text is shown through the second lambda, with a null value shown as an
            // empty string.
            HintedNumberTextField(
                modifier.fillMaxWidth(),
                { Text(text = message.value.orEmpty()) },
                inputScope.text.value,
                enabled,
                { value: String ->
                    inputScope.text.value = value
                    onChange?.invoke(value)
                },
                { focusManager.clearFocus() },
                stringResource(R.string.hint_hours),
                23
            )
        }
        LimitUnit.Currency -> {
            val inputScope = this as LimitInputStateHolder
            // The value lambda only writes the holder; onChange reaches this field as its last
            // argument instead.
            CurrencyTextField(
                inputScope.text.value,
                { value: String -> inputScope.text.value = value },
                { focusManager.clearFocus() },
                message,
                modifier.fillMaxWidth(),
                '\u0000',
                enabled,
                onChange
            )
        }
        LimitUnit.Days -> {
            val inputScope = this as LimitInputStateHolder
            // Same as the hours field apart from the hint resource and the final number passed to
            // HintedNumberTextField.
            HintedNumberTextField(
                modifier.fillMaxWidth(),
                { Text(text = message.value.orEmpty()) },
                inputScope.text.value,
                enabled,
                { value: String ->
                    inputScope.text.value = value
                    onChange?.invoke(value)
                },
                { focusManager.clearFocus() },
                stringResource(R.string.hint_days),
                365
            )
        }
    }
}

/**
 * A title row for a group of limits; with an action pair, its first value labels an AddLimitButton
 * and its second handles the click, and the weighted spacer pushes that button to the row's end.
 * With null only the title shows.
 */
@Composable
fun LimitSectionHeader(title: String, action: Pair<String, () -> Unit>? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        Text(text = title, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        if (action != null) {
            Spacer(Modifier.weight(1f))
            AddLimitButton(text = action.first, onClick = action.second)
        }
    }
}

/**
 * Rows are plain clickable texts in list order, so what an index means depends on the order of
 * actions; LimitEditContent puts confirm at 0 and keep at 1.
 */
@Composable
fun LimitActionsList(actions: List<TextItemViewData>, onAction: (Int) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        // Each row passes its index, so the caller can tell the rows apart.
        itemsIndexed(actions) { index, item ->
            Text(text = item.text, modifier = Modifier.clickable {
                onAction(index)
            })
        }
    }
}

/**
 * A LimitTopBar whose content slot holds the subtitle text under the title.
 */
@Composable
fun LimitTitleWithSubtitle(modifier: Modifier = Modifier, title: String, subtitle: String) {
    LimitTopBar(modifier = modifier, title = title) {
        Text(text = subtitle)
    }
}

/**
 * Stacks the title in TitleTextStyle above the optional content; with null content the column
 * holds only the title.
 */
@Composable
fun LimitTopBar(modifier: Modifier = Modifier, title: String, content: (@Composable () -> Unit)? = null) {
    Column(modifier = modifier) {
        Text(text = title, style = TitleTextStyle)
        if (content != null) {
            content()
        }
    }
}

/**
 * Entry point of the limits list screen; action handling and navigation are bundled into
 * LimitsLaunchFunction, and the list-icon button opens LimitsHistoryScreen through onNavigate.
 */
@Composable
fun LimitsScreen(onNavigateUp: () -> Unit, onNavigate: (NavScreen) -> Unit) {
    val viewModel = koinViewModel<SingleViewModel<LimitsInteractor>>(qualifier = named<LimitsInteractor>())
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Ties the interactor to the screen's lifecycle while it is shown: it starts on ON_START and, on each ON_RESUME,
    // fetches the limits again (and with them what the limit warning banner shows).
    DisposableEffect(lifecycle) {
        val observer = LifecycleInteractorObserver(interactor, 0)
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }

    val state by interactor.screenViewData.collectAsState()
    val scope = rememberCoroutineScope()
    val accountViewModel = koinViewModel<UserLimitsViewModel>()
    // Keyed on the interactor only, so the function keeps the onNavigateUp and onNavigate passed
    // on the first composition for this interactor; different lambdas passed later are not picked
    // up.
    val actions = remember(interactor) { LimitsLaunchFunction(scope, interactor, onNavigateUp, onNavigate, accountViewModel, 0) }
    LimitsViewStateScreen(
        state = state,
        onAction = actions,
        navigateToLimitsHistory = { onNavigate(LimitsHistoryScreen) }
    )
}

/**
 * Lazy list with 16dp padding on every side; the caller's modifier, which carries the scaffold
 * padding, is applied before fillMaxSize.
 */
@Composable
fun LimitsList(data: LimitScreenData, onAction: (Any?) -> Unit, modifier: Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The limit groups, then the limits a user can add (DispatchingLambda's list branch).
        DispatchingLambda(25, data, onAction)(this)
    }
}

/**
 * Chooses between the shared spinner layout and the loaded LimitCard from the view state;
 * navigateToLimitsHistory becomes the card's list-icon click.
 */
@Composable
fun LimitsViewStateScreen(state: ViewState<LimitScreenData, Unit>, onAction: (Any?) -> Unit, navigateToLimitsHistory: () -> Unit) {
    // Both the loading and the error view use this one lambda, which sends
    // LimitsEmptyNavigation.INSTANCE through onAction.
    val retry = { onAction(LimitsEmptyNavigation.INSTANCE) }
    CommonViewStateScreen(
        viewState = state,
        loadingContent = { LimitSurface(onClick = retry) },
        errorContent = { LimitSurface(onClick = retry) },
        onLoaded = { data: LimitScreenData ->
            LimitCard(data = data, onAction = onAction, onClick = navigateToLimitsHistory)
        }
    )
}

/**
 * Shows the loaded limits under a top bar whose list icon calls onClick; the scaffold's inner
 * padding goes to LimitsList so the list starts below the bar.
 */
@Composable
fun LimitCard(data: LimitScreenData, onAction: (Any?) -> Unit, onClick: () -> Unit) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                actions = {
                    IconButton(onClick = onClick) {
                        Icon(Icons.Default.List, contentDescription = null)
                    }
                }
            )
        },
        content = { padding ->
            LimitsList(data = data, onAction = onAction, modifier = Modifier.padding(padding))
        }
    )
}

/**
 * Shared loading and error layout: a centered spinner under a top bar whose back arrow runs
 * onClick.
 */
@Composable
fun LimitSurface(onClick: () -> Unit) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClick) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    )
}

/**
 * Feeds the progress texts, progress value and mapped bar color of the edit data into the colored
 * progress indicator at full width.
 */
@Composable
fun LimitProgressBar(data: EditLimitScreenViewData) {
    ColorProgressIndicatorComponent(
        modifier = Modifier.fillMaxWidth(),
        leftText = data.leftProgress,
        rightText = data.rightProgress,
        progress = data.progress,
        color = data.barColor.toColor()
    )
}

/**
 * A fixed 40dp gap in both directions, since size sets width and height.
 */
@Composable
fun LimitSpacer() {
    Spacer(Modifier.size(40.dp))
}

/**
 * Runs the interactor call for the action's type and suspends until it returns; the when has no
 * else, so another LimitActionViewData subtype must be handled here before this compiles. Both
 * branches return true.
 */
suspend fun performLimitAction(interactor: EditLimitsInteractor, data: LimitActionViewData): Boolean {
    return when (data) {
        is LimitActionViewData.DeleteAction -> {
            interactor.deleteLimit()
            true
        }
        is LimitActionViewData.CancelUpdateAction -> {
            interactor.cancelLimitUpdate()
            true
        }
    }
}

/**
 * Composable because colorResource reads resources from the composition; NONE returns
 * Color.Unspecified instead of a resource, and ORANGE reads R.color.yellow.
 */
@Composable
fun LimitBarColor.toColor(): Color {
    return when (this) {
        LimitBarColor.NONE -> Color.Unspecified
        LimitBarColor.GREEN -> colorResource(R.color.green)
        LimitBarColor.ORANGE -> colorResource(R.color.yellow)
        LimitBarColor.RED -> colorResource(R.color.red)
    }
}

/**
 * Matches by case-insensitive substring, first match wins. Order matters: any text containing
 * "single wager limit" also contains "wager limit", so it is tested first; "Single Wager Limit"
 * gives SINGLE_WAGER_LIMIT, and with those two checks swapped it would give WAGER_LIMIT. Text
 * matching none gives LIMIT_UNKNOWN.
 */
fun parseLimitType(limitType: String): LimitKind {
    return when {
        limitType.contains("deposit limit", ignoreCase = true) -> LimitKind.DEPOSIT_LIMIT
        limitType.contains("single wager limit", ignoreCase = true) -> LimitKind.SINGLE_WAGER_LIMIT
        limitType.contains("session time limit", ignoreCase = true) -> LimitKind.SESSION_TIME_LIMIT
        limitType.contains("wager limit", ignoreCase = true) -> LimitKind.WAGER_LIMIT
        else -> LimitKind.LIMIT_UNKNOWN
    }
}

/**
 * Rounds to two decimals by formatting and parsing back; null input returns null. For example
 * 3.14159 formats as "3.14" and parses to 3.14f, which as a Float is only the nearest binary
 * value.
 */
fun formatAmount(rawOption: Float?): Float? {
    val maxInputLength = rawOption ?: return null
    // Formatted in Locale.US, so the decimal separator is always the point that toFloatOrNull reads.
    val formatted = String.format(Locale.US, "%.2f", maxInputLength)
    return formatted.toFloatOrNull()
}

/**
 * Same first-match substring rule: the period words are tested before "single wager limit", so
 * "Weekly single wager limit" gives WEEKLY, while "single wager limit" alone gives DAILY; anything
 * else gives UNKNOWN.
 */
fun parseResetType(limitResetType: String): LimitPeriod {
    return when {
        limitResetType.contains("daily", ignoreCase = true) -> LimitPeriod.DAILY
        limitResetType.contains("weekly", ignoreCase = true) -> LimitPeriod.WEEKLY
        limitResetType.contains("monthly", ignoreCase = true) -> LimitPeriod.MONTHLY
        limitResetType.contains("single wager limit", ignoreCase = true) -> LimitPeriod.DAILY
        else -> LimitPeriod.UNKNOWN
    }
}

/**
 * DollarLimit maps to DOLLARS and TimeLimit to TIME; the when has no else, so another
 * InitialLimitAmountViewData subtype would have to be handled here before this compiles.
 */
fun InitialLimitAmountViewData.toInputType(): LimitInputType {
    return when (this) {
        is InitialLimitAmountViewData.DollarLimit -> LimitInputType.DOLLARS
        is InitialLimitAmountViewData.TimeLimit -> LimitInputType.TIME
    }
}
