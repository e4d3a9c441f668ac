package com.welbezo.sportsbook.android.terms.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.kyc.ui.review.TermsCheckboxItem

/**
 * The terms and conditions screen (TermsComponentsKt of the terms flow; AuthScreenLambda's terms
 * slot and ComposableSlotLambda kinds 3/4): the interactor's view state, and once loaded its title,
 * subtitle, one checkbox row per terms entry (a tap toggles that entry's id) and the submit button
 * (a tap sends the button's id to submit).
 */
@Composable
fun TermsAndConditionsScreen(
    viewState: ViewState<TermsAndConditionsPageViewData, *>,
    onToggleCheckbox: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    CommonViewStateScreen(viewState = viewState) { data ->
        TermsAndConditionsContent(data, onToggleCheckbox, onSubmit)
    }
}

@Composable
fun TermsAndConditionsContent(
    data: TermsAndConditionsPageViewData,
    onToggleCheckbox: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(data.title)
        data.subtitle?.let { Text(it, Modifier.padding(top = 8.dp)) }
        LazyColumn(Modifier.weight(1f)) {
            items(data.terms) { terms -> TermsCheckboxItem(terms) { onToggleCheckbox(it.id) }(this) }
        }
        CommonButtonViewDataComponent(data.button, Modifier.fillMaxWidth()) { onSubmit(data.button.id) }
    }
}
