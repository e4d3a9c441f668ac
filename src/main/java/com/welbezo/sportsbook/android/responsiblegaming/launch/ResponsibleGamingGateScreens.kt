package com.welbezo.sportsbook.android.responsiblegaming.launch

import _COROUTINE.rememberKeyboardOpenState
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.responsiblegaming.RGGateInteractorData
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
import com.welbezo.sportsbook.android.auth.FrequencyDropDownComponent
import com.welbezo.sportsbook.android.theme.APPTextStyles
import com.welbezo.sportsbook.android.theme.SPXThemeColors
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerState
import kotlinx.coroutines.launch
import okhttp3.internal.platform.SPXFilledTextField
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

object ResponsibleGamingGateScreens {

    @Composable
    fun renderGateScreen(
        state: ResponsibleGamingGateScreenViewData,
        onLimitExpandChanged: (Boolean, String) -> Unit,
        onLimitChanged: (LimitDropDownItem, String) -> Unit,
        onExplicitDecline: (String) -> Unit,
        onSubmit: () -> Unit,
    ) {

        val focusManager = LocalFocusManager.current
        val keyboardOpenState = rememberKeyboardOpenState()
        // derivedStateOf means readers recompose only when the open or closed value changes, not
        // on every write to keyboardOpenState.
        val keyboardOpen by remember { derivedStateOf { keyboardOpenState.value } }

        Column {
            // Header and footer are hidden while the keyboard is open
            AnimatedVisibility(
                visible = !keyboardOpen,
            ) {
                Text(
                    text = state.title,
                    style = APPTextStyles.title,
                    color = SPXThemeColors.titleText
                )
            }

            // weight(1f) gives the scrolling widget list all height left between header and
            // footer, so the buttons stay at the bottom. imePadding keeps focused fields above the
            // keyboard.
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
                        // The host's expand handler ignores the Boolean passed here and flips the
                        // widget's stored expanded flag. The widget id alone decides which section
                        // toggles.
                        state.widgets.forEach { (widgetId, widget) ->
                            renderGateWidget(
                                data = widget,
                                focusManager = focusManager,
                                onClick = {
                                    onLimitExpandChanged(widget.expanded, widgetId)
                                },
                                onChange = {
                                    onLimitChanged(it, widgetId)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            AnimatedVisibility(
                visible = !keyboardOpen,
            ) {
                Column {
                    CommonButtonViewDataComponent(
                        viewData = state.submitButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    ) {
                        // Submission runs in the host's coroutine scope, so this callback returns
                        // at once.
                        onSubmit()
                    }

                    // The decline text is passed back with the tap, though the host's handler
                    // calls onDecline without using it.
                    TextButton(
                        onClick = { onExplicitDecline(state.declineButtonText) },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = state.declineButtonText)
                    }
                }
            }
        }
    }

    @Composable
    private fun renderErrorContent(
        data: ResponsibleGamingGateScreenErrorData,
        onContactSupport: () -> Unit
    ) {
        Column {
            // The two equal-weight spacers split the free height, centring the message above the
            // contact-support button.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = data.errorMessage,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.weight(1f))

            CommonButtonViewDataComponent(
                viewData = data.contactSupportButtonData,
                modifier = Modifier.fillMaxWidth(),
                onClick = onContactSupport
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }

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

            SPXFilledTextField(
                value = tfv,
                onValueChange = {
                    onTextChanged(it.text)
                },
                label = hintText,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                textStyle = APPTextStyles.input,
                contentDescription = text
            )
        }
    }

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

        // Choosing an option closes the menu before the unit is reported, so the menu is not left
        // open over the updated value.
        FrequencyDropDownComponent(
            modifier = modifier.clickable {
                // Tapping the field toggles the menu. A second tap closes it without choosing a
                // unit.
                expanded.value = !expanded.value
            },
            expanded = expanded.value,
            selectedUnit = frequency.selectedUnit,
            onDismissRequest = {
                expanded.value = false
            },
            onOptionSelected = { unit ->
                expanded.value = false
                onItemUpdated(unit)
            },
            options = frequency.selectionOptions,
            label = frequency.labelText,
        )
    }

    @Composable
    private fun renderLimitDropDownItem(
        item: LimitDropDownItem,
        focusManager: FocusManager,
        onItemUpdated: (LimitDropDownItem) -> Unit,
        modifier: Modifier,
    ) {

        when (item) {
            is LimitDropDownItem.Frequency -> {
                // The new unit is set on the result of copy(), and that result is passed up
                // instead of item. The stored item changes only when the host swaps it into the
                // widget's list by propertyKey.
                renderFrequencyDropDown(item, onItemUpdated = { unit ->
                    val clonedFrequency = item.copy()
                    clonedFrequency.selectedUnit = unit

                    onItemUpdated(clonedFrequency)
                }, modifier)
            }

            is LimitDropDownItem.Time -> {
                // Reusable function for rendering limit text fields
                renderLimitInputField(
                    item, item.stringValue(), item.labelText,
                    onTextChanged = { newText ->
                        val clonedItem = item.copy()
                        clonedItem.value = newText.toIntOrNull() ?: 0

                        onItemUpdated(clonedItem)
                    }, focusManager = focusManager, modifier = modifier
                )
            }

            is LimitDropDownItem.Money -> {
                // Reusable function for rendering limit text fields
                renderLimitInputField(
                    item, item.stringValue(), item.labelText,
                    onTextChanged = { newText ->
                        val clonedItem = item.copy()
                        clonedItem.value = newText.toDoubleOrNull() ?: 0.0

                        onItemUpdated(clonedItem)
                    }, focusManager = focusManager, modifier = modifier
                )
            }
        }
    }

    @Composable
    private fun renderGateWidget(
        data: ResponsibleGamingGateWidgetViewData,
        focusManager: FocusManager,
        onClick: () -> Unit,
        onChange: (LimitDropDownItem) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            // The whole header row, title, description and chevron, is the tap target for
            // expanding or collapsing.
            Row(
                modifier = Modifier
                    .clickable { onClick() }
            ) {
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
                    data.items.forEach { limitDropDownItem ->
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

    @Composable
    private fun renderGateStateScreen(
        state: ViewState,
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
                    text = state.getMessageTitle().orEmpty(),
                    style = APPTextStyles.title
                )
                Text(
                    text = state.getSubTitle().orEmpty(),
                    style = APPTextStyles.body
                )
                TextButton(
                    onClick = {
                        if (state.visible == true) {
                            // A null visible counts as false, so the button then completes the
                            // gate with false instead of running onAction.
                            onAction.invoke()
                        } else {
                            onComplete(false)
                        }
                    }
                ) {
                    // A missing button text shows as an empty label. Present text is shown in
                    // upper case.
                    Text(text = state.getButtonText()?.uppercase().orEmpty())
                }
            }
        }
    }

    @Composable
    fun renderGateScreenHost(
        placement: RGGatePlacement = RGGatePlacement.UNTRACKED,
        forcePrivacyModalVisible: Boolean = false,
        onContactSupport: () -> Unit,
        onComplete: (Boolean) -> Unit
    ) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val bannerState = remember { BannerState() }

        BackHandler {
            // Back closes the gate and reports forcePrivacyModalVisible as the result, which is
            // false by default, instead of popping any other navigation.
            onComplete(forcePrivacyModalVisible)
        }

        // The placement reaches the interactor only through this parameter, wrapped in
        // RGGateInteractorData, when Koin builds the view model.
        val interactorParams = arrayOf<Any?>(RGGateInteractorData(placement))

        val content: @Composable (ResponsibleGamingGateInteractor) -> Unit = { interactor ->
            when (val data = interactor.viewData) {
                is ResponsibleGamingGateScreenViewData -> {
                    renderGateScreen(
                        state = data,
                        onLimitExpandChanged = { _, collapsableId ->
                            data.widgets[collapsableId]?.let { limitData ->
                                limitData.expanded = !limitData.expanded
                                // The widget is changed in place, written back under the same id,
                                // and the whole map is re-emitted on widgetDataStream. The emit is
                                // what pushes the toggled state to anything collecting that
                                // stream.
                                data.widgets[collapsableId] = limitData
                                data.widgetDataStream.tryEmit(data.widgets)
                            }
                        },
                        onLimitChanged = { item, collapsableId ->
                            data.widgets[collapsableId]?.let { limitData ->
                                limitData.valid = true

                                // Items are matched by propertyKey, not by position. Every item
                                // with a matching key is replaced. An update whose key matches
                                // none of the items changes nothing in the list, but the widget is
                                // still marked valid and re-emitted.
                                limitData.items.forEachIndexed { i, limitDropDownItem ->
                                    if (limitDropDownItem.propertyKey == item.propertyKey) {
                                        limitData.items[i] = item
                                    }
                                }

                                // Overall validity is recomputed from every widget after this one
                                // is set valid. It stays false while any other widget is invalid.
                                // With no widgets, all() yields true.
                                data.valid = data.widgets.all { it.value.valid }
                                data.widgets[collapsableId] = limitData
                                data.widgetDataStream.tryEmit(data.widgets)
                            }
                        },
                        onExplicitDecline = {
                            interactor.onDecline()
                        },
                        onSubmit = {
                            coroutineScope.launch {
                                // The gate closes with a positive result only when the
                                // interactor's submit returns true. On false the screen stays up,
                                // and the interactor can use bannerState to show why.
                                if (interactor.onSubmit(bannerState)) {
                                    onComplete(true)
                                }
                            }
                        }
                    )
                }

                is ResponsibleGamingGateScreenErrorData -> {
                    renderErrorContent(
                        data = data,
                        onContactSupport = onContactSupport
                    )
                }
            }
        }

        // The view model holding the interactor is resolved through Koin, keyed by the interactor type
        val parameters: ParametersDefinition = remember(interactorParams) {
            { parametersOf(*interactorParams) }
        }
        // The qualifier picks the binding registered for ResponsibleGamingGateInteractor. The
        // unchecked cast assumes that binding yields a SingleViewModel of that interactor type.
        @Suppress("UNCHECKED_CAST")
        val gateViewModel = koinViewModel<SingleViewModel<*>>(
            qualifier = TypeQualifier(ResponsibleGamingGateInteractor::class),
            parameters = parameters,
        ) as SingleViewModel<ResponsibleGamingGateInteractor>

        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val interactor = gateViewModel.interactor
        // Every lifecycle event is forwarded with restartOnResume false.
        val restartOnResume = false
        // Keyed on lifecycle, so the observer is removed on dispose and registered again if the
        // lifecycle owner changes. Each event goes to the interactor read in this composition.
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                interactor.onLifecycleEvent(event, restartOnResume)
            }
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }

        // content renders only the two known view data types. Any other value of viewData shows
        // nothing.
        content(interactor)
    }

}
