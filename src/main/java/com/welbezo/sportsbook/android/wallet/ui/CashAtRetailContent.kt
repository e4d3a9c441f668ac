package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction

/**
 * The cash at retail screen of [interactor], which follows the screen's lifecycle: its page once
 * loaded, its actions turned into navigation or a modal by CashAtRetailActionHandler. The modal's
 * one button asks for support, so a click closes the modal and hands the request to [onAction].
 */
@Composable
fun CashAtRetailSportsbookContent(
    interactor: CashAtRetailSportsbookInteractor,
    onNavigate: (WalletNavigationType) -> Unit,
    onAction: ((Any) -> Unit)?,
) {
    val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }
    // The interactor hears each resume of the screen's lifecycle while the screen is shown.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, interactor) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) interactor.onResume()
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val actionHandler = remember(onNavigate) { CashAtRetailActionHandler(onNavigate, modalViewData) }
    LaunchedEffect(interactor) {
        interactor.actionEvents.collect { actionHandler(it) }
    }
    val viewState by interactor.screenViewData.collectAsState()
    val onEvent = remember(interactor) { CashAtRetailItemSelectedRef(interactor) }
    CommonViewStateScreen(viewState = viewState) { pageData ->
        PageContent(pageData, onEvent)
    }
    modalViewData.value?.let { modal ->
        CommonModalComponent(
            modalViewData = modal,
            onClick = {
                modalViewData.value = null
                onAction?.invoke(SupportInitiationSource.UNKNOWN)
            },
            onDismissed = { modalViewData.value = null },
        )
    }
}

/** The page's top bar: its back button sends BackClicked. */
@Composable
fun CashAtRetailTopBar(onNavigate: (CashAtRetailSportsbookInputAction) -> Unit) {
    CommonTopBar(
        startContent = { Back({ onNavigate(CashAtRetailSportsbookInputAction.BackClicked) }) },
    )
}

/**
 * A drop-down field: [title] over [currentValue]; while [isExpanded] the menu lists [values], and
 * picking one reports its index and value.
 */
@Composable
fun SelectableDropdown(
    modifier: Modifier,
    isExpanded: Boolean,
    currentValue: String,
    onDismiss: () -> Unit,
    onItemSelected: (Int, String) -> Unit,
    values: List<String>,
    title: String,
) {
    Box(modifier = modifier) {
        Column {
            Text(text = title, style = MaterialTheme.typography.caption)
            Text(text = currentValue, style = MaterialTheme.typography.body1)
        }
        DropdownMenu(expanded = isExpanded, onDismissRequest = onDismiss) {
            values.forEachIndexed { index, value ->
                DropdownMenuItem(onClick = { onItemSelected(index, value) }) {
                    Text(text = value)
                }
            }
        }
    }
}
