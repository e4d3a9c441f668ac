/*
 * Renders the limit screen from a ViewState through CommonViewStateScreen, which calls the
 * onLoaded block once data is ready. The loaded data picks one of two layouts. A non-empty
 * data.limits gives a list of periods, and an empty one gives the input section. The list items
 * and the back dispatcher share one remembered editing flag. A submit turns the typed text into an
 * amount or a number of minutes with submitLimitInput, hands that value to the interactor, and
 * calls onNavigateUp only when the action returns true.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.LambdaDispatcher
import com.welbezo.market.updates.gateway.GatewayAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction

/**
 * The set-limit screen: the periods of the limit's kind to pick from, then the amount (or time) field for the picked
 * one. Back leaves the field for the periods first. A limit the server takes closes the screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SetLimitScreenBody(
    interactor: SetLimitsInteractor,
    state: ViewState<SetLimitScreenViewData, Unit>,
    onNavigateUp: () -> Unit,
    onSubmitCurrency: (String) -> Unit,
    onSubmitTime: (String) -> Unit,
    onAction: (String) -> Unit
) {
    // Kept across recompositions and written only by the list items' selection callbacks; the back
    // dispatcher holds the same state object, so it sees each change.
    val editing = remember { mutableStateOf(false) }
    // Keyed only on interactor, so a new onNavigateUp passed in with the same interactor is not
    // picked up until the interactor changes.
    val onBack = remember(interactor) { LambdaDispatcher(onNavigateUp, 22, interactor, editing) }
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
            })
        },
        backgroundColor = MaterialTheme.colors.background,
        content = { padding ->
            CommonViewStateScreen(viewState = state, onLoaded = { data ->
                LaunchedEffect(data) { LimitTypeSelectEffect(onAction, data) }
                val header: @Composable () -> Unit = { ComposeLambdaDispatcher(data, 23).Content() }
                if (data.limits.isNotEmpty()) {
                    // The Scaffold's padding keeps the list clear of the top bar, and the 16dp
                    // content padding insets every item.
                    LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp)) {
                        // The same header lambda is handed to the input section below, so both
                        // layouts show one header.
                        item { header() }
                        // One row per limit, addressed by index into data.limits.
                        items(data.limits.size) { index ->
                            val onSelected = GatewayAction(7, data.limits[index], { editing.value = true })
                            // A new GatewayAction is built for each row on every recomposition;
                            // only its invoke is passed to the row.
                            SetLimitListItem(data.limits, index) { onSelected() }
                        }
                    }
                } else {
                    // Each submit builds a fresh LimitInputStateHolder around the typed text.
                    // submitLimitInput reports its result through the two setters, and if it sets
                    // neither, no callback or action runs.
                    LimitSubmitSection(
                        submitButtonText = stringResource(R.string.set_limit),
                        onSubmit = { text ->
                            var amount: Float? = null
                            var minutes: Int? = null
                            submitLimitInput(data, LimitInputStateHolder(mutableStateOf(false), mutableStateOf(text), mutableStateOf(true)),
                                { amount = it }, { minutes = it })
                            amount?.let {
                                (onSubmitCurrency as (Any?) -> Unit)(it)
                                // A false result leaves the screen open, so the user can correct
                                // the value.
                                if (setLimitAmountAction(interactor, it)) onNavigateUp()
                            }
                            minutes?.let {
                                // The time callback receives an empty string; only the interactor
                                // action gets the minutes.
                                onSubmitTime("")
                                // If both values were set, the amount branch runs first and each
                                // branch can call onNavigateUp.
                                if (setLimitTimeAction(interactor, it)) onNavigateUp()
                            }
                        },
                        modifier = Modifier.padding(padding),
                        data = data.bottomText
                    ) { AuthScreenContentFunction(17, header, data)(this) }
                }
            })
        }
    )
}
