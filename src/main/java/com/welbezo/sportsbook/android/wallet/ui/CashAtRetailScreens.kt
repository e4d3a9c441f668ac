/*
 * Builds the Cash at Retail page in Compose. PageContent lays out a scaffold with a top bar, an
 * information section and a bottom action button, while TransactionScreen gets an
 * interactor-backed view model from Koin and hands it to the content renderer. Every user choice
 * leaves these functions as a CashAtRetailSportsbookInputAction through onNavigate, so the screens
 * keep no page data of their own. The only local state is the open/closed flag of each of the two
 * dropdowns, created in PageContent and passed down to InformationSection, which sets and clears
 * them.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

@Composable
fun PageContent(
    pageData: CashAtRetailSportsbookPageViewData,
    onNavigate: (CashAtRetailSportsbookInputAction) -> Unit
) {
    // Both flags start false and, being remembered, persist across recompositions caused by new
    // pageData. locationExpanded drives the state dropdown and availabilityExpanded drives the
    // location dropdown.
    val locationExpanded = remember { mutableStateOf(false) }
    val availabilityExpanded = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The scaffold has no bottom bar, so its paddingValues leave no room for the overlaid
        // button, and content beneath it is not offset by the button's height.
        Scaffold(
            modifier = Modifier.fillMaxSize().align(Alignment.TopCenter).navigationBarsPadding(),
            topBar = { CashAtRetailTopBar(onNavigate) },
            content = { paddingValues ->
                Column(modifier = Modifier.padding(paddingValues)) {
                    InformationSection(pageData, locationExpanded, availabilityExpanded, onNavigate)
                }
            },
        )

        // Action button pinned to the bottom, drawn above the scaffold
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            // The theme-coloured background fills behind the button so that content underneath
            // does not show through. A click forwards the action bundled with the button in
            // pageData.
            CommonButtonViewDataComponent(
                pageData.button.button,
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background, RectangleShape),
                onClick = { onNavigate(pageData.button.action) }
            )
        }
    }
}

/**
 * Resolves the view model with the transaction type as its Koin parameter, so a null type is
 * passed on as null. Navigation and extra actions are forwarded as given.
 */
@Composable
fun TransactionScreen(
    transactionType: CashAtRetailSportsbookTransactionType?,
    onNavigate: (WalletNavigationType) -> Unit,
    onAction: ((Any) -> Unit)?
) {
    val keys = arrayOf(transactionType)
    // The qualifier named after the interactor type selects which SingleViewModel definition Koin
    // uses, and the spread array supplies the parameters for its creation.
    val model = koinViewModel<SingleViewModel<CashAtRetailSportsbookInteractor>>(
        qualifier = named<CashAtRetailSportsbookInteractor>(),
        parameters = { parametersOf(*keys) }
    )

    // Renders the interactor's content while observing the current lifecycle
    with(model.target) {
        CashAtRetailSportsbookContent(this, onNavigate, onAction)
    }
}

/**
 * Shows a title, then a row with the state and location dropdowns weighted 0.2 to 0.8, then up to
 * two info blocks that appear only when their view data is non-null.
 */
@Composable
fun InformationSection(
    pageData: CashAtRetailSportsbookPageViewData,
    locationExpanded: MutableState<Boolean>,
    availabilityExpanded: MutableState<Boolean>,
    onNavigate: (CashAtRetailSportsbookInputAction) -> Unit
) {
    CommonTextItemComponent(pageData.information.title)
    Spacer(modifier = Modifier.size(12.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // A tap opens this dropdown only while the state data is enabled. Choosing an item closes
        // it and sends the selected value, whereas the location dropdown below sends the selected
        // index.
        SelectableDropdown(
            modifier = Modifier
                .clickable(
                    enabled = pageData.information.stateViewData.enabled
                ) {
                    locationExpanded.value = true
                }
                .weight(0.2f, fill = true),
            isExpanded = locationExpanded.value,
            currentValue = pageData.information.stateViewData.currentValue,
            onDismiss = { locationExpanded.value = false },
            onItemSelected = { _, value ->
                locationExpanded.value = false
                onNavigate(CashAtRetailSportsbookInputAction.StateSelected(value))
            },
            values = pageData.information.stateViewData.values,
            title = pageData.information.stateViewData.title,
        )
        Spacer(modifier = Modifier.size(21.dp))
        SelectableDropdown(
            modifier = Modifier
                .clickable(
                    enabled = pageData.information.locationViewData.enabled
                ) {
                    availabilityExpanded.value = true
                }
                .weight(0.8f, fill = true),
            isExpanded = availabilityExpanded.value,
            currentValue = pageData.information.locationViewData.currentValue,
            onDismiss = { availabilityExpanded.value = false },
            onItemSelected = { index, _ ->
                availabilityExpanded.value = false
                onNavigate(CashAtRetailSportsbookInputAction.LocationSelected(index))
            },
            values = pageData.information.locationViewData.values,
            title = pageData.information.locationViewData.title,
        )
    }
    // Entry fades in, but the zero-duration exit removes the block at once when its data becomes
    // null.
    AnimatedVisibility(
        visible = pageData.information.disclaimerViewData != null,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 0))
    ) {
        // Index 0 is passed for the disclaimer and 1 for the location info block, and the returned
        // content is invoked with the animation scope as receiver.
        pageData.information.disclaimerViewData?.let { CashAtRetailInfoContent(pageData, 0)(this) }
    }
    AnimatedVisibility(
        visible = pageData.information.locationInfoViewData != null,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 0))
    ) {
        pageData.information.locationInfoViewData?.let { CashAtRetailInfoContent(pageData, 1)(this) }
    }
}
