/*
 * Builds the Compose UI for the KYC flow. KycUnifiedScreen gets the KYCInteractor from a Koin view
 * model and calls its onResume on each ON_RESUME event while composed. It then hands off to
 * KycUnifiedContent, which collects the interactor's screen state and action events. KycPage draws
 * each loaded page: it picks an input-field layout by page type, maps field edits, focus changes,
 * autocomplete picks and clears into KYCInputAction values, and ends with the footer.
 * KycBottomSheet draws the same page only when its ViewState is Loaded with page data, and
 * overlays a bottom sheet whose buttons also send input actions.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

@Composable
fun KycUnifiedScreen(
    onAction: (Any) -> Unit
) {
    // The named qualifier picks the SingleViewModel bound for KYCInteractor, so the interactor is
    // held by the view model rather than rebuilt on each recomposition.
    val viewModel = koinViewModel<SingleViewModel<KYCInteractor>>(qualifier = named<KYCInteractor>())
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Forwards lifecycle events to the interactor while the screen is in composition: its one
    // lifecycle hook is onResume.
    val onLifecycleEvent = remember(interactor, lifecycle) {
        { event: Lifecycle.Event -> if (event == Lifecycle.Event.ON_RESUME) interactor.onResume() }
    }
    // Keying on both lifecycle and callback makes a new owner or interactor remove the old
    // observer before adding a new one; without onDispose the observer would outlive the screen
    // and keep calling onResume.
    DisposableEffect(lifecycle, onLifecycleEvent) {
        val observer = LifecycleEventObserver { _, event -> onLifecycleEvent(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    KycUnifiedContent(interactor, onAction)
}

/**
 * A tap on the column background frees focus from the shared focus requester; the fields scroll in
 * a weighted area that fills the space above the footer.
 */
@Composable
fun KycPage(
    pageViewData: KYCPageViewData,
    fieldFocusRequest: FocusRequester,
    onInputAction: (KYCInputAction) -> Unit,
    onChange: (String) -> Unit
) = Column(modifier = Modifier.fillMaxSize()
    .padding(horizontal = 16.dp)
    .padding(top = 16.dp)
    .pointerInput(Unit) { detectTapGestures(onTap = { fieldFocusRequest.freeFocus() }) }
) {
    // Address pages use their own divider height resource, and every other page type uses the
    // default one.
    val dividerHeight = dimensionResource(
        if (pageViewData is KYCPageViewData.KYCAddressViewData) R.dimen.kyc_header_divider_height_address
        else R.dimen.kyc_header_divider_height
    )
    // A page type not listed here draws no input fields, only the footer.
    when (pageViewData) {
        is KYCPageViewData.KYCAddressViewData -> {
            // Only the address page frees focus before passing a wheel value on and offers
            // autocomplete. Each search result becomes a lambda returning itself, and a pick sends
            // SearchResultClicked with that result's id.
            KYCInputFields(
                Modifier.weight(1f).verticalScroll(rememberScrollState()),
                pageViewData.inputs, pageViewData.title, dividerHeight,
                fieldFocusRequest = fieldFocusRequest,
                onValueChange = { input, value -> onInputAction(KYCInputAction.TextChanged(input.id, value)) },
                onWheelItemChange = { value ->
                    fieldFocusRequest.freeFocus()
                    onChange(value)
                },
                onFocusChange = { input, focused -> onInputAction(KYCInputAction.FieldFocused(if (focused) input.id else null)) },
                autocompleteItems = pageViewData.searchResults.map { result -> { result } },
                onAutocompleteSelected = { onInputAction(KYCInputAction.SearchResultClicked(it.id)) },
            )
        }
        is KYCPageViewData.KYCSSNViewData,
        is KYCPageViewData.KYCDobViewData,
        is KYCPageViewData.KYCNameViewData -> {
            // On SSN, date of birth and name pages, wheel values go straight to onChange. As on
            // every page, losing focus sends FieldFocused(null) instead of the field id.
            KYCInputFields(
                Modifier.weight(1f).verticalScroll(rememberScrollState()),
                pageViewData.inputs, pageViewData.title, dividerHeight,
                fieldFocusRequest = fieldFocusRequest,
                onValueChange = { input, value -> onInputAction(KYCInputAction.TextChanged(input.id, value)) },
                onWheelItemChange = onChange,
                onFocusChange = { input, focused -> onInputAction(KYCInputAction.FieldFocused(if (focused) input.id else null)) },
            )
        }
        is KYCPageViewData.KYCPhoneNumberViewData -> {
            // The last input is treated as the clearable number field; with no inputs, cachedVal
            // is null and onClear does nothing.
            val cachedVal = pageViewData.inputs.lastOrNull()
            // hasValue is false only for an empty string: "" gives isEmpty true, so false; a null
            // field or null value gives null != true, which is true.
            val hasValue = cachedVal?.value?.isEmpty() != true
            KYCInputFields(
                Modifier.weight(1f).verticalScroll(rememberScrollState()),
                pageViewData.inputs, pageViewData.title, dividerHeight,
                fieldFocusRequest = fieldFocusRequest,
                onValueChange = { input, value -> onInputAction(KYCInputAction.TextChanged(input.id, value)) },
                onWheelItemChange = onChange,
                hasValue = hasValue,
                onFocusChange = { input, focused -> onInputAction(KYCInputAction.FieldFocused(if (focused) input.id else null)) },
                onClear = { cachedVal?.let { onInputAction(KYCInputAction.TextChanged(it.id, "")) } },
            )
        }
    }

    // The footer gets the same onInputAction, so its buttons reach the interactor by the same path
    // as field edits.
    KYCFooter(pageViewData.footer, onInputAction)
}

@Composable
fun KycBottomSheet(
    data: ViewState<*, *>,
    fieldFocusRequest: FocusRequester,
    bottomSheetViewData: BottomSheetViewData<KYCInputAction, KYCInputAction>?,
    bottomSheetState: ModalBottomSheetState,
    onInputAction: (KYCInputAction) -> Unit,
    onDismissed: () -> Unit,
    onWheelItemChange: (String) -> Unit,
) {
    CommonBackgroundBoxComponent {
        // While this box is composed, a back press calls onDismissed instead of the default back
        // navigation.
        BackHandler(onBack = onDismissed)
        ((data as? ViewState.Loaded<*>)?.viewData as? KYCPageViewData)?.let { pageViewData ->
            KycPage(pageViewData, fieldFocusRequest, onInputAction, onWheelItemChange)
        }
    }

    // The sheet is composed only while sheet data is non-null; both of its buttons report their
    // own input action.
    bottomSheetViewData?.let { sheetViewData ->
        CommonBottomSheet(
            modalBottomSheetState = bottomSheetState,
            bottomSheetViewData = sheetViewData,
            onPrimaryAction = { onInputAction(it) },
            onSecondaryAction = { onInputAction(it) },
        )
    }
}

/**
 * The current KYC step page of [interactor] with its footer; the interactor's actions go to
 * [onAction].
 */
@Composable
private fun KycUnifiedContent(interactor: KYCInteractor, onAction: (Any) -> Unit) {
    // remember keeps one flow per interactor, so collectAsState does not resubscribe on each
    // recomposition; a new interactor brings a new flow.
    val viewState = remember(interactor) { interactor.screenViewData }.collectAsState().value
    // Action events are collected for as long as this content is composed, and collection restarts
    // when the interactor changes.
    LaunchedEffect(interactor) { interactor.actionEvents.collect { onAction(it) } }
    // One FocusRequester survives recomposition and is shared by every field on the page.
    val focusRequester = remember { FocusRequester() }
    // Wheel changes are dropped here by the empty onChange, while field input actions go to
    // itemSelected.
    CommonViewStateScreen(viewState = viewState) { page ->
        KycPage(page, focusRequester, { interactor.itemSelected(it) }, {})
    }
}
