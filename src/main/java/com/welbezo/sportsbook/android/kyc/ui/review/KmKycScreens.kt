/*
 * Draws the three KM KYC destinations, each from its own interactor obtained through Use. Each
 * screen collects the interactor's screenViewData as state and its actionEvents in a
 * LaunchedEffect keyed on the interactor. User input goes back to the interactor through
 * itemSelected. All three share KycFormPage for layout, passing page data and callbacks that wrap
 * text changes, button clicks and term toggles into that interactor's input actions. The steps and
 * unified screens also own a modal bottom sheet; its content is set from an action and it is shown
 * or hidden in a remembered coroutine scope.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.handler.KYCReviewAction
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.handler.KYCUnifiedAction
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.CommonInputField
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.sportsbook.core.ui.components.banner.LocalBannerHostState
import kotlinx.coroutines.launch

/** The KM multi-page KYC screens that the KYC graph's destinations draw. */
object KycScreens {
    /**
     * The KM steps destination: the current page's title, its inputs and its next button. The
     * interactor's answers go through [KycActionHandler]: closing and going on to review reach
     * [onAction] as [ChoiceOption.Secondary] / [ChoiceOption.Primary]; sheets open here.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun KmKycStepsScreen(onAction: (ChoiceMarker) -> Unit) {
        // The sheet starts hidden and skips the half-expanded state, so show() opens it fully.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // Kept in remembered state outside Use, so the handler can write it and the sheet below
        // recomposes with the new value.
        val bottomSheetViewData = remember { mutableStateOf<Any?>(null) }
        Use<KYCInteractor> {
            val interactor = this
            // remember keeps the same flow across recompositions, and collectAsState recomposes
            // the screen each time that flow emits.
            val viewState = remember { interactor.screenViewData }.collectAsState().value
            // Recreated only when onAction changes. scope, sheetState and focusManager are not
            // keys, so the handler keeps the instances it was created with.
            val handleAction = remember(onAction) { KycActionHandler(scope, onAction, bottomSheetViewData, sheetState, focusManager) }
            // The collection restarts only when a different interactor arrives. Events reach the
            // handler one at a time, in order.
            LaunchedEffect(interactor) { interactor.actionEvents.collect { handleAction(it) } }
            // As the steps content does on entry: a cached KYC data write that arrives shortly is shown.
            LaunchedEffect(interactor, block = ExpectCacheUpdateEffect(interactor))
            // A back press is not handled here; the interactor decides what it means on the
            // current page.
            BackHandler { interactor.itemSelected(KYCInputAction.BackPressed) }
            // The cast checks only the BottomSheetViewData class. Its type arguments are
            // unchecked, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            CommonBottomSheet(
                modalBottomSheetState = sheetState,
                bottomSheetViewData = bottomSheetViewData.value as BottomSheetViewData<KYCInputAction, KYCInputAction>?,
                onPrimaryAction = { interactor.itemSelected(it) },
                onSecondaryAction = { interactor.itemSelected(it) },
            ) {
                // The next button sends whatever action the page footer carries, so the
                // interactor, not this screen, decides where it leads.
                CommonViewStateScreen(viewState = viewState) { page ->
                    KycFormPage(
                        title = page.title.title,
                        fields = page.inputs,
                        button = page.footer.nextButton.button,
                        onTextChanged = { id, text -> interactor.itemSelected(KYCInputAction.TextChanged(id, text)) },
                        onButtonClick = { interactor.itemSelected(page.footer.nextButton.action) },
                    )
                }
            }
        }
    }
}

/** The KM unified KYC screen (one page with every section). */
object KycScreens2 {
    /**
     * The KM unified destination: its sections' inputs and the submit button. Review failures go
     * to [onReviewResult], navigation answers (and a success's follow-up) to [onNavigate], a
     * navigation path to [onNavigatePath]; sheets open here.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ReviewErrorHandler(
        onReviewResult: (Any) -> Unit,
        onNavigate: (Any) -> Unit,
        onNavigatePath: (String) -> Unit,
    ) {
        // Same sheet setup as the steps screen: hidden at first, with no half-expanded stop.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val scope = rememberCoroutineScope()
        // Only ShowBottomSheet sets this. CloseBottomSheet hides the sheet but leaves the value as
        // it was.
        val bottomSheetViewData = remember { mutableStateOf<Any?>(null) }
        Use<KYCUnifiedInteractor> {
            val interactor = this
            val viewState = remember { interactor.screenViewData }.collectAsState().value
            // Every unified action is dispatched inline here. The when covers each case, and
            // NoAction is consumed with no effect.
            LaunchedEffect(interactor) {
                interactor.actionEvents.collect { action ->
                    when (action) {
                        KYCUnifiedAction.NoAction -> { }
                        is KYCUnifiedAction.NavigateToPath -> onNavigatePath(action.path.toPath())
                        // hide() suspends for the animation, so it is launched rather than
                        // awaited, and the collector moves on to the next event at once.
                        KYCUnifiedAction.BottomSheet.CloseBottomSheet -> { scope.launch { sheetState.hide() } }
                        is KYCUnifiedAction.BottomSheet.ShowBottomSheet -> {
                            // The content is set before show is launched, so the sheet opens with
                            // the new content.
                            bottomSheetViewData.value = action.viewData
                            scope.launch { sheetState.show() }
                        }
                        is KYCUnifiedAction.ReviewResult.Success -> action.followUpNav?.let(onNavigate)
                        is KYCUnifiedAction.ReviewResult.Failure -> onReviewResult(action)
                        is KYCUnifiedAction.Navigate -> onNavigate(action)
                    }
                }
            }
            // The Sigma device session token goes to the interactor for the review submission.
            LaunchedEffect(interactor, block = fetchSessionToken(interactor))
            // Every back press sends BackPressed(true), and the interactor chooses the outcome.
            BackHandler { interactor.itemSelected(KYCUnifiedInputAction.Steps.BackPressed(true)) }
            // As on the steps screen, only the raw BottomSheetViewData class is checked.
            @Suppress("UNCHECKED_CAST")
            CommonBottomSheet(
                modalBottomSheetState = sheetState,
                bottomSheetViewData = bottomSheetViewData.value as BottomSheetViewData<KYCUnifiedInputAction, KYCUnifiedInputAction>?,
                onPrimaryAction = { interactor.itemSelected(it) },
                onSecondaryAction = { interactor.itemSelected(it) },
            ) {
                // Fields from every section are flattened into one list in section order, so the
                // page shows them as a single column.
                CommonViewStateScreen(viewState = viewState) { page ->
                    KycFormPage(
                        title = page.title,
                        fields = page.sections.flatMap { it.fields },
                        button = page.submitButton.button,
                        onTextChanged = { id, text -> interactor.itemSelected(KYCUnifiedInputAction.TextChanged(id, text)) },
                        onButtonClick = { interactor.itemSelected(page.submitButton.action) },
                        terms = page.terms,
                        onTermToggled = { interactor.itemSelected(KYCUnifiedInputAction.Review.ToggleTermCheckbox(it.id)) },
                    )
                }
            }
        }
    }
}

/**
 * The KM review destination: the entered fields and the confirm button. Closing leaves the KYC
 * flow through [onExit]; the other final answers to [onReviewResult] (through handleKycReviewActionHandler,
 * which shows a banner for the retryable failures).
 */
@Composable
internal fun KmKycReviewScreen(
    onExit: () -> Any?,
    onReviewResult: (Any) -> Unit,
) {
    // scope and bannerHostState are handed to handleKycReviewActionHandler so it can show banners
    // from this composition.
    val scope = rememberCoroutineScope()
    val bannerHostState = LocalBannerHostState.current
    // Resolved once per composition and passed as all five error texts, so every failure banner
    // shows the same message.
    val errorText = stringResource(R.string.kyc_review_error)
    Use<KYCReviewInteractor> {
        val interactor = this
        val viewState = remember { interactor.screenViewData }.collectAsState().value
        LaunchedEffect(interactor) {
            // The lambda compares each action with Success.Close by equality, so only that exact
            // value calls onExit, and its result is discarded.
            interactor.actionEvents.collect { action ->
                handleKycReviewActionHandler(
                    action,
                    { if (it == KYCReviewAction.KycReviewEvent.Success.Close) onExit() else onReviewResult(it) },
                    errorText, errorText, errorText, errorText, errorText,
                    scope,
                    bannerHostState,
                )
            }
        }
        // The Sigma device session token goes to the interactor for the review submission.
        LaunchedEffect(interactor) { SigmaSessionTokenEffect(interactor) }
        // Back sends OnClose rather than popping the back stack, so the interactor handles a back
        // press like its close input.
        BackHandler { interactor.itemSelected(KYCReviewInputAction.OnClose) }
        CommonViewStateScreen(viewState = viewState) { page ->
            KycFormPage(
                title = page.title,
                fields = page.fields,
                button = page.button.button,
                onTextChanged = { id, text -> interactor.itemSelected(KYCReviewInputAction.TextChanged(id, text)) },
                onButtonClick = { interactor.itemSelected(page.button.action) },
                terms = page.terms,
                onTermToggled = { interactor.itemSelected(KYCReviewInputAction.ToggleTermCheckbox(it.id)) },
            )
        }
    }
}

/**
 * A KYC form page: title, one input per field, the terms' checkboxes (if any), and the page's
 * button.
 */
@Composable
private fun KycFormPage(
    title: String,
    fields: List<InputFieldViewData>,
    button: ButtonViewData,
    onTextChanged: (String, String) -> Unit,
    onButtonClick: () -> Unit,
    terms: List<TermsAndConditionsViewData> = emptyList(),
    onTermToggled: (TermsAndConditionsViewData) -> Unit = {},
) {
    // systemBarsPadding insets the content by the system bars, while fillMaxSize lets the box take
    // the whole screen.
    CommonBackgroundBoxComponent(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // A single LazyColumn holds every row, so a long form scrolls as one list. The 16dp
        // vertical padding frames the first and last rows.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp)) {
            item { Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.h6) }
            // Each change reports the field's id with the new text. Rows are keyed by position,
            // not by id.
            items(fields) { field ->
                CommonInputField(field, onValueChange = { onTextChanged(field.id, it) }, modifier = Modifier.padding(top = 12.dp))
            }
            // Each term is its own lazy item, placed after the fields and before the button. With
            // the default empty list, no term rows appear.
            terms.forEach { term -> item(content = TermsCheckboxItem(term, onTermToggled)) }
            item {
                // The button is disabled whenever button.isActive is false, so onButtonClick
                // cannot fire then.
                Button(onClick = onButtonClick, enabled = button.isActive, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(button.primary)
                }
            }
        }
    }
}
