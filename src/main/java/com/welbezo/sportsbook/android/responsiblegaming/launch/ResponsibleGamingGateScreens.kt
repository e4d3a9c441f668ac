/*
 * Draws a responsible-gaming limit gate in Jetpack Compose and connects it to a
 * ResponsibleGamingGateInteractor held by a Koin view model. renderGateScreenHost resolves that
 * view model, attaches a lifecycle effect to its interactor, collects the interactor's action
 * events and renders its screenViewData through CommonViewStateScreen. Loaded data flows down
 * through renderGateScreen into one renderGateWidget per widget and one renderLimitDropDownItem
 * per limit item, which picks a unit menu or a numeric text field by item subtype. User input
 * travels back up as a widget id plus an item or expanded flag, and becomes a
 * ResponsibleGamingGateClientInput sent to the interactor. Limit values and expanded flags on
 * screen come only from the view data, so they change when the interactor publishes new data.
 */
package com.welbezo.sportsbook.android.responsiblegaming.launch

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.responsiblegaming.RGGateInteractorData
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenErrorData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.responsiblegaming.model.TimeUnit
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.theme.APPTextStyles
import com.welbezo.sportsbook.android.theme.SPXThemeColors
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHost
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

object ResponsibleGamingGateScreens {

    /**
     * Opts in because WindowInsets.isImeVisible is marked ExperimentalLayoutApi. Stacks a header,
     * a weighted scrolling widget list and a footer; the caller owns all state, and each callback
     * only reports what the user asked for.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderGateScreen(
        state: ResponsibleGamingGateScreenViewData,
        onLimitExpandChanged: (Int, Boolean) -> Unit,
        onLimitChanged: (Int, LimitDropDownItem) -> Unit,
        onExplicitDecline: (Boolean) -> Unit,
        onSubmit: () -> Unit,
    ) {

        // Read once here and passed down to every numeric field, so their Next key action moves
        // focus through this one focus manager.
        val focusManager = LocalFocusManager.current
        // True while the soft keyboard is showing; reading it during composition makes this
        // function recompose each time the keyboard opens or closes.
        val keyboardOpenState = WindowInsets.isImeVisible
        // Keyed on the keyboard's open state, so the remembered value follows each open and close.
        val keyboardOpen by remember(keyboardOpenState) { derivedStateOf { keyboardOpenState } }

        Column {
            // Header and footer are hidden while the keyboard is open
            AnimatedVisibility(
                visible = !keyboardOpen,
            ) {
                Text(
                    text = state.header,
                    style = APPTextStyles.title,
                    color = SPXThemeColors.titleText
                )
            }

            // weight(1f) gives the list all height the header and footer leave, imePadding keeps
            // its bottom clear of the keyboard, and verticalScroll lets a long widget list scroll
            // inside that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .imePadding()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = SPXThemeColors.surfaceDI,
                ) {
                    Column {
                        // A tap asks for the opposite of the widget's expanded flag. The widget id
                        // alone decides which section toggles.
                        state.widgets.forEach { widget ->
                            renderGateWidget(
                                data = widget,
                                focusManager = focusManager,
                                onClick = {
                                    onLimitExpandChanged(widget.id, !widget.expanded)
                                },
                                onChange = {
                                    onLimitChanged(widget.id, it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Because the footer hides together with the header, the weighted list takes the full
            // height while the user types.
            AnimatedVisibility(
                visible = !keyboardOpen,
            ) {
                Column {
                    // Submit carries no payload, so the interactor can only submit the limits it
                    // already holds from earlier SetLimit inputs.
                    CommonButtonViewDataComponent(
                        item = state.confirmButtonViewData,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    ) {
                        onSubmit()
                    }

                    // A tap asks for the opposite of the current explicit decline choice.
                    TextButton(
                        onClick = { onExplicitDecline(!state.explicitDeclineChecked) },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = state.explicitDeclineText)
                    }
                }
            }
        }
    }

    /**
     * Equal weighted spacers above and below the message center it in the space above the contact
     * support button, which sits at the bottom with 8dp beneath it.
     */
    @Composable
    private fun renderErrorContent(
        data: ResponsibleGamingGateScreenErrorData,
        onContactSupport: () -> Unit
    ) {
        Column {
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = data.errorMessage,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.weight(1f))

            CommonButtonViewDataComponent(
                item = data.contactSupportButtonData,
                modifier = Modifier.fillMaxWidth(),
                onClick = onContactSupport
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * Draws one numeric limit field. The field keeps no text of its own: it shows text from the
     * caller and reports each edit through onTextChanged, so a typed value stays only if the
     * caller passes the updated text back on recomposition.
     */
    @Composable
    private fun renderLimitInputField(
        item: LimitDropDownItem,
        text: String,
        hintText: String,
        onTextChanged: (String) -> Unit,
        focusManager: FocusManager,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier,
        ) {
            val tfv = TextFieldValue(
                text = text,
                selection = TextRange(text.length + 2)
            )

            // onValueChange forwards only the new text; selection and composition changes reported
            // by the field are not passed on.
            TextField(
                value = tfv,
                onValueChange = {
                    onTextChanged(it.text)
                },
                label = { Text(hintText) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                textStyle = APPTextStyles.input,
                modifier = Modifier.semantics { contentDescription = text }
            )
        }
    }

    /**
     * Shows the current unit as "labelText: unit name" and opens a menu of
     * frequency.selectionOptions on tap. Picking a unit closes the menu and reports that unit; the
     * label changes only when the caller passes a frequency with a new selectedUnit.
     */
    @Composable
    private fun renderFrequencyDropDown(
        frequency: LimitDropDownItem.Frequency,
        onItemUpdated: (TimeUnit) -> Unit,
        modifier: Modifier,
    ) {
        // Keep track of whether the unit menu is open
        val expanded = remember {
            mutableStateOf(false)
        }

        // The tap flips the flag, so a second tap on the label closes the menu; a tap outside
        // closes it through onDismissRequest.
        Box(
            modifier = modifier.clickable {
                expanded.value = !expanded.value
            },
        ) {
            Text(text = "${frequency.labelText}: ${frequency.selectedUnit.name}")
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
            ) {
                // One entry per option in list order; the menu is closed before the chosen unit is
                // reported. An empty option list opens an empty menu.
                frequency.selectionOptions.forEach { unit ->
                    DropdownMenuItem(onClick = {
                        expanded.value = false
                        onItemUpdated(unit)
                    }) { Text(text = unit.name) }
                }
            }
        }
    }

    /**
     * Chooses the editor for one limit item by its subtype: a unit menu for Frequency and a
     * numeric text field for Time and Money. Each branch passes onItemUpdated and the item to
     * LimitDropDownItemUpdater with a different integer (0, 2 and 1), and hands the result to an
     * editor that calls it with a TimeUnit or a String.
     */
    @Composable
    internal fun renderLimitDropDownItem(
        item: LimitDropDownItem,
        focusManager: FocusManager,
        onItemUpdated: (LimitDropDownItem) -> Unit,
        modifier: Modifier,
    ) {

        when (item) {
            is LimitDropDownItem.Frequency -> {
                // The updated copy is passed up instead of item. The stored item changes only
                // when the interactor swaps it into the widget's list by id.
                renderFrequencyDropDown(item, onItemUpdated = LimitDropDownItemUpdater(onItemUpdated, item, 0), modifier)
            }

            is LimitDropDownItem.Time -> {
                // Reusable function for rendering limit text fields
                renderLimitInputField(
                    item, item.stringValue(), item.labelText,
                    onTextChanged = LimitDropDownItemUpdater(onItemUpdated, item, 2), focusManager = focusManager, modifier = modifier
                )
            }

            is LimitDropDownItem.Money -> {
                // Reusable function for rendering limit text fields
                renderLimitInputField(
                    item, item.stringValue(), item.labelText,
                    onTextChanged = LimitDropDownItemUpdater(onItemUpdated, item, 1), focusManager = focusManager, modifier = modifier
                )
            }
        }
    }

    /**
     * Draws one collapsible section: a tappable header row with title, description and a chevron
     * that points up while expanded, the limit editors shown only while data.expanded is true, and
     * an optional centered footer. Header taps and item edits go straight to onClick and onChange.
     */
    @Composable
    fun renderGateWidget(
        data: ResponsibleGamingGateWidgetViewData,
        focusManager: FocusManager,
        onClick: () -> Unit,
        onChange: (LimitDropDownItem) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            // The whole row, chevron included, is the tap target; the chevron has no content
            // description, so it is not announced on its own.
            Row(
                modifier = Modifier
                    .clickable { onClick() }
            ) {
                // weight(1f) gives the text column all row width the chevron does not use.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                ) {
                    Text(
                        text = data.title,
                        color = SPXThemeColors.titleText,
                        style = APPTextStyles.title
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = data.description,
                        color = MaterialTheme.colors.onSurface,
                        style = APPTextStyles.body
                    )
                }

                Icon(
                    imageVector = if (data.expanded) {
                        Chevron.up
                    } else {
                        Chevron.down
                    },
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface
                )
            }

            AnimatedVisibility(
                visible = data.expanded,
            ) {
                Column {
                    // Each edit is reported as the item alone; renderGateScreen's onChange adds
                    // the widget id before it reaches the interactor.
                    data.dropDownItems.forEach { limitDropDownItem ->
                        renderLimitDropDownItem(
                            item = limitDropDownItem,
                            focusManager = focusManager,
                            onItemUpdated = {
                                onChange(it)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }

            // Shown whenever footerText is non-null, even if it is empty; orEmpty covers the exit
            // animation, which keeps drawing the text for a while after footerText becomes null.
            AnimatedVisibility(
                visible = data.footerText != null,
            ) {
                Text(
                    text = data.footerText.orEmpty(),
                    modifier = modifier.fillMaxWidth(),
                    style = APPTextStyles.body,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Draws a centered message screen. The button calls onAction only when visible is exactly
     * true; false and null both end the gate through onComplete(false). A null title, subtitle or
     * button text shows as empty text, and the button text is uppercased.
     */
    @Composable
    private fun renderGateStateScreen(
        messageTitle: String?,
        subTitle: String?,
        visible: Boolean?,
        buttonText: String?,
        onComplete: (Boolean) -> Unit,
        onAction: () -> Unit
    ) {
        CommonBackgroundBoxComponent(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = messageTitle.orEmpty(),
                    style = APPTextStyles.title
                )
                Text(
                    text = subTitle.orEmpty(),
                    style = APPTextStyles.body
                )
                TextButton(
                    onClick = {
                        if (visible == true) {
                            onAction.invoke()
                        } else {
                            onComplete(false)
                        }
                    }
                ) {
                    Text(text = buttonText?.uppercase().orEmpty())
                }
            }
        }
    }

    /**
     * Entry point for the gate: resolves the view model, connects lifecycle and action events, and
     * renders the interactor's view state. onComplete receives the gate's result; Back reports
     * forcePrivacyModalVisible, so with the default Back reports false.
     */
    @Composable
    fun renderGateScreenHost(
        placement: RGGatePlacement = RGGatePlacement.UNTRACKED,
        forcePrivacyModalVisible: Boolean = false,
        onContactSupport: () -> Unit,
        onComplete: (Boolean) -> Unit
    ) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Remembered so banners queued by the action collector survive recomposition; the
        // BannerHost drawn after the screen content reads this same state.
        val bannerState = remember { BannerHostState() }

        // While this host is composed, the back press is consumed here and always ends the gate.
        BackHandler {
            onComplete(forcePrivacyModalVisible)
        }

        // The placement, wrapped in RGGateInteractorData, is the only parameter handed to Koin for
        // the interactor.
        val interactorParams = arrayOf<Any?>(RGGateInteractorData(placement))

        val content: @Composable (ResponsibleGamingGateInteractor) -> Unit = { interactor ->
            // The interactor answers with actions: a successful submit or a logout closes the
            // gate, a failed submit shows its banner on bannerState.
            LaunchedEffect(interactor) {
                // Built inside the effect, so a new interactor gets a fresh collector and the old
                // collection is cancelled with the old effect. It receives coroutineScope, which
                // is tied to this host's composition rather than to the effect.
                val onAction = GateActionCollector(coroutineScope, onComplete, bannerState)
                // collect suspends for as long as the effect runs, handling actions one at a time
                // in the order they are emitted.
                interactor.actionEvents.collect { action -> onAction(action) }
            }
            val viewState by interactor.screenViewData.collectAsState()
            CommonViewStateScreen(
                viewState = viewState,
                errorContent = { data: ResponsibleGamingGateScreenErrorData ->
                    renderErrorContent(
                        data = data,
                        onContactSupport = onContactSupport
                    )
                },
            ) { data: ResponsibleGamingGateScreenViewData ->
                // Every input goes to the interactor, which writes the updated view data back to
                // screenViewData.
                val onInput = remember(interactor) { ItemSelectedFunction(interactor) }
                // Each callback becomes exactly one ResponsibleGamingGateClientInput. For example,
                // tapping a collapsed widget with id 3 calls onLimitExpandChanged(3, true), which
                // sends ExpandOrCollapseLimit(3, true).
                renderGateScreen(
                    state = data,
                    onLimitExpandChanged = { collapsableId, expanded ->
                        onInput(ResponsibleGamingGateClientInput.ExpandOrCollapseLimit(collapsableId, expanded))
                    },
                    onLimitChanged = { collapsableId, item ->
                        // Items are matched by id in the widget whose id is collapsableId.
                        onInput(ResponsibleGamingGateClientInput.SetLimit(collapsableId, item))
                    },
                    onExplicitDecline = { checked ->
                        onInput(ResponsibleGamingGateClientInput.SetExplicitDeclineChecked(checked))
                    },
                    onSubmit = {
                        // The gate closes with a positive result only when the interactor answers
                        // SubmitLimitsSuccess. On a failure the screen stays up with a banner.
                        onInput(ResponsibleGamingGateClientInput.Submit)
                    }
                )
            }
            BannerHost(hostState = bannerState)
        }

        // The view model holding the interactor is resolved through Koin, keyed by the interactor type
        val parameters: ParametersDefinition = remember(interactorParams) {
            { parametersOf(*interactorParams) }
        }
        // koinViewModel keeps the view model in the current ViewModelStoreOwner, so the interactor
        // outlives recompositions and configuration changes. The generic argument is erased, so
        // the cast checks only for SingleViewModel, and the interactor's type is first checked
        // where it is used.
        @Suppress("UNCHECKED_CAST")
        val gateViewModel = koinViewModel<SingleViewModel<*>>(
            qualifier = TypeQualifier(ResponsibleGamingGateInteractor::class),
            parameters = parameters,
        ) as SingleViewModel<ResponsibleGamingGateInteractor>

        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The same interactor instance feeds both the lifecycle effect and the content below.
        val interactor = gateViewModel.interactor
        // Fixed at false and passed to LifecycleObserverEffect; as a remember key it never
        // changes.
        val restartOnResume = false
        // Remembered per interactor and lifecycle, so a new observer effect is built only when one
        // of them changes.
        val onLifecycleEvent = remember(interactor, lifecycle, restartOnResume) {
            LifecycleObserverEffect(lifecycle, interactor, restartOnResume, 0)
        }
        // The remembered LifecycleObserverEffect is itself the effect block. It runs on entering
        // the composition, and its result is disposed when this host leaves or when either key
        // changes, after which the new effect runs.
        DisposableEffect(lifecycle, onLifecycleEvent, effect = onLifecycleEvent)

        // content renders the loaded gate and the error screen; loading and empty show the
        // defaults of CommonViewStateScreen.
        content(interactor)
    }

}
