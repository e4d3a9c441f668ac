/*
 * Renders the screen for restricting deposit methods, along with the rows it lists.
 * RestrictDepositMethodsRoute gets the interactor from a Koin view model and ties it to the
 * screen's lifecycle. It then collects the interactor's view state and draws
 * RestrictDepositMethods inside a modal bottom sheet. Inputs from the screen, its rows and the
 * sheet buttons are sent to the interactor through DepositMethodItemSelectedHandler. The
 * interactor's action events go to DepositMethodActionHandler, together with the navigation
 * callbacks, the sheet state and the sheet data holder. AvailableMethodRow shows a method with a
 * checkbox, while RestrictedMethodRow shows a method with an optional subtitle, trailing icons and
 * an action line.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.model.AvailableMethodViewData
import com.welbezo.shared.depositlimits.model.DepositMethodIcon
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.checkedControl
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.wallet.utils.depositMethodIconRes
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
fun RestrictDepositMethods(
    viewData: RestrictDepositMethodsViewData,
    onAction: (DepositMethodLimitScreenInputActions) -> Unit,
) {
    // systemBarsPadding keeps the top bar and list out from under the status and navigation bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            CommonTopBar(
                startContent = RestrictDepositLimitsContent(0, viewData, onAction),
                endContent = RestrictDepositLimitsContent(1, viewData, onAction),
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The body is built with index 2 and is handed the Scaffold's inner padding values. The
        // top bar uses index 0 for its start content and 1 for its end content. All three calls
        // share the same view data and action callback.
        RestrictDepositLimitsContent(2, viewData, onAction)(it)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RestrictDepositMethodsRoute(
    onBack: () -> Unit,
    onNavigateToLimitsHistory: () -> Unit,
) {
    // The sheet starts hidden. With skipHalfExpanded it has no half-open stop, so it is either
    // hidden or fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // This scope belongs to the route's composition and is cancelled when the route leaves it. It
    // is handed to the action handler with each event.
    val coroutineScope = rememberCoroutineScope()

    // Holds the bottom sheet's content and is null at first. The state object itself is passed to
    // the action handler, and CommonBottomSheet reads its current value on every recomposition.
    val bottomSheetData = remember {
        // Both type arguments are the screen's input action type, matching the two sheet button
        // callbacks below.
        mutableStateOf<BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>?>(null)
    }

    // Everything inside is drawn from the one interactor passed in. collectAsState recomposes this
    // block each time screenViewData emits, and the collected state goes to CommonViewStateScreen,
    // whose block receives the view data.
    val content: @Composable (RestrictDepositMethodsInteractor) -> Unit = { interactor ->
        val viewState by interactor.screenViewData.collectAsState()
        CommonViewStateScreen(viewState = viewState) { viewData ->
            // Both sheet buttons send their action to the interactor, as every input does.
            CommonBottomSheet(
                modalBottomSheetState = bottomSheetState,
                bottomSheetViewData = bottomSheetData.value,
                onPrimaryAction = remember(interactor) { DepositMethodItemSelectedHandler(interactor) },
                onSecondaryAction = remember(interactor) { DepositMethodItemSelectedHandler(interactor) },
            ) {
                // Each handler is remembered per interactor, so recompositions reuse the same
                // instance until the interactor changes.
                RestrictDepositMethods(viewData, remember(interactor) { DepositMethodItemSelectedHandler(interactor) })
            }
            // The interactor's answers (back, history, sheets) are handled here while the screen
            // is shown.
            LaunchedEffect(Unit) {
                // Because the effect is keyed on Unit, this collector starts once when the block
                // enters composition and runs until the block leaves it. Events are handled one at
                // a time, in the order they arrive.
                interactor.actionEvents.collect { action ->
                    DepositMethodActionHandler(
                        action, coroutineScope, onBack, onNavigateToLimitsHistory, bottomSheetState, bottomSheetData
                    )
                }
            }
        }
    }

    // The view model is registered in Koin under the interactor's type qualifier.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(RestrictDepositMethodsInteractor::class)
    ) as SingleViewModel<RestrictDepositMethodsInteractor>

    // Reads the lifecycle of the current owner, so the observer below follows the screen hosting
    // this route.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val interactor = viewModel.interactor
    // The effect is rebuilt only when the interactor or lifecycle changes. The false key never
    // changes, so it adds no trigger.
    val onLifecycleEvent = remember(interactor, lifecycle, false) {
        LifecycleObserverEffect(lifecycle, interactor, false, 0)
    }
    // The effect runs when this enters composition and is disposed on exit. If the lifecycle or
    // the effect instance changes, the old one is disposed and the new one runs.
    DisposableEffect(lifecycle, onLifecycleEvent, effect = onLifecycleEvent)
    content(interactor)
}

@Composable
internal fun AvailableMethodRow(
    data: AvailableMethodViewData,
    onAction: (DepositMethodLimitScreenInputActions) -> Unit,
) {
    // The click lambda is remembered per onAction and data, so each new data instance gets a fresh
    // lambda that reads its checked value. For example, checked = true sends
    // DepositMethodCheckToggled(id, false).
    Row(
        modifier = Modifier
            .clickable(
                onClick = remember(onAction, data) {
                    {
                        // A tap on the row asks to flip the method's check.
                        onAction(DepositMethodLimitScreenInputActions.DepositMethodCheckToggled(data.id, !data.checked))
                    }
                }
            )
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon takes a fixed 36dp width, which keeps the text column aligned across rows.
        Image(
            painter = painterResource(depositMethodIconRes(data.icon)),
            contentDescription = stringResource(R.string.payment_method_icon_content_description),
            modifier = Modifier.width(36.dp),
        )

        // With weight 1f the text fills the remaining width, which pushes the checkbox to the end
        // of the row.
        Column(Modifier
            .padding(horizontal = 12.dp)
            .weight(1f)) {
            CommonTextItemComponent(data = data.text, maxLines = 1)
        }

        // Checkbox reports the new value itself. So with checked = false a tap sends
        // DepositMethodCheckToggled(id, true), the same action a tap on the row sends.
        Checkbox(
            checked = data.checked,
            onCheckedChange = remember(onAction, data) {
                { checked: Boolean ->
                    onAction(DepositMethodLimitScreenInputActions.DepositMethodCheckToggled(data.id, checked))
                }
            },
            colors = CheckboxDefaults.colors(
                checkmarkColor = MaterialTheme.colors.background,
                checkedColor = MaterialTheme.colors.checkedControl,
            ),
        )
    }
}

@Composable
internal fun RestrictedMethodRow(
    modifier: Modifier,
    data: RestrictedMethodViewData,
    onAction: (DepositMethodLimitScreenInputActions) -> Unit,
) {
    // Clicks are enabled only when the row carries an action, so rows without one give no click
    // feedback. The 4dp spacing separates the main row from the optional action line.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier.clickable(
            enabled = data.action != null,
            onClick = remember(onAction, data) {
                {
                    // Sends the row's own action object as it is, and sends nothing when it is
                    // null.
                    data.action?.let(onAction)
                }
            },
        ),
    ) {
        // The main line holds the icon, the text column and up to two trailing icons. It is at
        // least 40dp tall, the same as an available method row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(depositMethodIconRes(data.icon)),
                contentDescription = stringResource(R.string.payment_method_icon_content_description),
                modifier = Modifier.width(36.dp),
            )

            // With weight 1f the titles fill the space left after the icon and the trailing icons.
            Column(Modifier
                .padding(horizontal = 12.dp)
                .weight(1f)) {
                CommonTextItemComponent(data = data.title, maxLines = 1)
                // Copied into a local so the null check smart-casts it; a property from another
                // module cannot be smart-cast.
                val subtitle = data.subtitle
                if (subtitle != null) {
                    Spacer(Modifier.height(4.dp))
                    Row {
                        // Debit card subtitles may wrap, all others stay on one line.
                        CommonTextItemComponent(
                            data = subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (data.icon != DepositMethodIcon.DEBIT_CARD) 1 else Int.MAX_VALUE,
                        )
                    }
                }
            }
            // The end padding is 0dp when a secondary icon follows, so the 12dp end gap always
            // comes from the last icon. With both icons, the pair ends in 12dp; with only this
            // one, it gets the 12dp itself.
            data.actionIcon?.let { actionIcon ->
                IconViewData.Local(actionIcon).render(
                    Modifier
                        .padding(end = if (data.secondaryActionIcon != null) 0.dp else 12.dp)
                        .size(24.dp)
                )
            }
            // Always padded 12dp at the end, because this icon is the last one whenever it is
            // present.
            data.secondaryActionIcon?.let { secondaryActionIcon ->
                IconViewData.Local(secondaryActionIcon).render(
                    Modifier
                        .padding(end = 12.dp)
                        .size(24.dp)
                )
            }
        }
        // The action line is added only when actionText is set. It shows its icon and text below
        // the main row, and both are covered by the column's click.
        data.actionText?.let { actionText ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconViewData.Local(actionText.icon).render(Modifier.size(24.dp))
                CommonTextItemComponent(data = actionText.text)
            }
        }
    }
}
