package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.content.res.Configuration

/**
 * The bottom sheet scaffold with content pinned to the sheet's bottom edge (the betslip sheet's;
 * moved here from _COROUTINE/AppHelpersScreens with the sheet helpers of this package it calls).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheetWithPinnedContent(
    modifier: Modifier = Modifier,
    sheetActions: SheetActions,
    sheetHeader: (@Composable ColumnScope.() -> Unit)?,
    pinnedContent: @Composable () -> Unit,
    sheetContent: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    sheetPeekHeight: Dp,
    isSwipeDisabled: Boolean,
    onSheetValueChange: (SheetValue) -> Unit
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Becomes true only after the first composition has been applied, because
    // LaunchedEffect runs after that. Reading the offset before the sheet is measured
    // would throw.
    val isLaidOut = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isLaidOut.value = true
    }
    // Held in a mutable state so observeSheetActions can swap in a new scaffold state.
    // Starting Hidden with partial expansion allowed means the sheet is not shown until an
    // action opens it.
    val scaffoldState = remember { mutableStateOf(createSheetState(density, false, false)) }
    // Back is intercepted only while the sheet is showing and swiping is allowed. With
    // swiping disabled, back goes to the host even when the sheet is open.
    if (scaffoldState.value.bottomSheetState.currentValue != SheetValue.Hidden && !isSwipeDisabled) {
        BackHandler { sheetActions.dismiss() }
    }
    val showPinnedContent = remember { mutableStateOf(true) }
    val isSheetMoving = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        observeSheetActions(sheetActions, showPinnedContent, scaffoldState, isSheetMoving, density)
    }
    // The sheet offset is only read once the sheet has been laid out.
    var sheetOffset = 0f
    if (isLaidOut.value) {
        // requireOffset throws while no offset is known, so a failure falls back to 0f.
        // The sheet height is then computed as if the offset were zero.
        sheetOffset = runCatching { scaffoldState.value.bottomSheetState.requireOffset() }.getOrNull() ?: 0f
    }
    val sheetOffsetDp = with(density) { sheetOffset.toDp() }
    val topInset = with(density) { WindowInsets.systemBars.getTop(density).toDp() }
    val bottomInset = with(density) { WindowInsets.systemBars.getBottom(density).toDp() }
    val sheetMaxHeight = derivedStateOf {
        calculateSheetMaxHeight(configuration, sheetPeekHeight, sheetOffsetDp, topInset, bottomInset, scaffoldState)
    }
    val pinnedContentHeight = remember { mutableStateOf(0) }
    val lastSheetValue = remember { mutableStateOf<SheetValue?>(null) }
    // Restarts on every settled sheet value. lastSheetValue lets the handler compare
    // against the value it saw before.
    LaunchedEffect(scaffoldState.value.bottomSheetState.currentValue) {
        onSheetValueChanged(onSheetValueChange, lastSheetValue, scaffoldState, showPinnedContent, isSheetMoving, density)
    }
    BottomSheetScaffold(
        sheetContent = {
            PinnedSheetContent(
                modifier, configuration, sheetMaxHeight, sheetContent, sheetHeader, pinnedContentHeight, pinnedContent
            )
        },
        scaffoldState = scaffoldState.value,
        sheetPeekHeight = sheetPeekHeight,
        sheetContainerColor = androidx.compose.ui.graphics.Color.Transparent,
        sheetShadowElevation = if (showPinnedContent.value) BottomSheetDefaults.Elevation else 0.dp,
        sheetDragHandle = null,
        sheetSwipeEnabled = !isSwipeDisabled,
        content = { content(it) }
    )
}

/**
 * The sheet's column: the optional header, then the sheet content, which keeps clear of the pinned
 * content laid over the bottom edge. The pinned content's measured height is kept in
 * pinnedContentHeight; the whole column is at most sheetMaxHeight tall and a screen wide.
 */
@Composable
fun PinnedSheetContent(
    modifier: Modifier,
    configuration: Configuration,
    sheetMaxHeight: State<Dp>,
    sheetContent: @Composable () -> Unit,
    sheetHeader: (@Composable ColumnScope.() -> Unit)?,
    pinnedContentHeight: MutableState<Int>,
    pinnedContent: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    Box(modifier.fillMaxWidth().widthIn(max = configuration.screenWidthDp.dp).heightIn(max = sheetMaxHeight.value)) {
        Column(Modifier.fillMaxWidth()) {
            sheetHeader?.invoke(this)
            Box(Modifier.weight(1f, fill = false).padding(bottom = with(density) { pinnedContentHeight.value.toDp() })) {
                sheetContent()
            }
        }
        Box(Modifier.align(Alignment.BottomCenter).onSizeChanged { pinnedContentHeight.value = it.height }) {
            pinnedContent()
        }
    }
}

/**
 * The height the sheet may take: the screen below the sheet's top edge (its offset), at least the
 * peek height; expanded, the whole screen but the status bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun calculateSheetMaxHeight(
    configuration: Configuration,
    sheetPeekHeight: Dp,
    sheetOffset: Dp,
    topInset: Dp,
    bottomInset: Dp,
    scaffoldState: MutableState<BottomSheetScaffoldState>,
): Dp {
    // screenHeightDp leaves the system bars out; the sheet's offset counts from the window's top.
    val windowHeight = configuration.screenHeightDp.dp + topInset + bottomInset
    val fullHeight = windowHeight - topInset
    if (scaffoldState.value.bottomSheetState.currentValue == SheetValue.Expanded) {
        return fullHeight
    }
    return (windowHeight - sheetOffset).coerceIn(minOf(sheetPeekHeight, fullHeight), fullHeight)
}
