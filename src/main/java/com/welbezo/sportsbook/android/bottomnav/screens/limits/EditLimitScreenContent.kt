/*
 * Renders the body of the edit-limit screen for either a dollar limit or an hours limit. It fills
 * the progress bar and the amount field from the view data. The title is sent out through
 * onTitleChange by a LaunchedEffect keyed on data.title, so it is emitted again only when the
 * title changes. For a dollar limit, a trimmed amount string is reported through
 * onInitialAmountChange directly during composition, before the shared section is built. Both
 * branches pass the same focus-requesting modifier to the field.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.focusRequester
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.ui.components.text.TextFieldMessage

@Composable
fun EditLimitScreenContent(
    data: EditLimitScreenViewData,
    onTitleChange: (String) -> Unit,
    onInitialAmountChange: (String) -> Unit,
    focusRequester: FocusRequester,
    onDollarAmountChange: (String) -> Unit,
    onHoursChange: (String) -> Unit
) {
    val title = data.title
    // Because the key is title, the effect restarts and calls onTitleChange only when data.title
    // changes, not on every recomposition.
    LaunchedEffect(title) {
        limitTitleEmitter(onTitleChange, data)
    }

    // The one focusRequester is attached to whichever amount field is shown, so focus requests
    // from outside always reach that single field.
    val textFieldModifier = Modifier.focusRequester(focusRequester)
    when (val initialLimit = data.initialLimit) {
        is InitialLimitAmountViewData.DollarLimit -> {
            // "%f" gives six decimals, e.g. 25.5 becomes "25.500000". Trimming zeros and then the
            // decimal separator gives "25.5", and 100.0 gives "100". The field itself gets the untrimmed string.
            val formattedLimit = String.format("%f", (initialLimit.amount))
            onInitialAmountChange(formattedLimit.trimEnd('0').trimEnd('.', ','))
            setLimitSection(
                limit = formattedLimit,
                onValueChange = onDollarAmountChange,
                modifier = textFieldModifier,
                limitInputType = initialLimit.toInputType(),
                limit1ZeroEntryViewData = data,
                editable = initialLimit.editable
            )
        }

        is InitialLimitAmountViewData.TimeLimit -> {
            // The hours go to the field through toString with no trimming, and time limits make no
            // onInitialAmountChange call.
            setLimitSection(
                limit = initialLimit.hours.toString(),
                onValueChange = onHoursChange,
                modifier = textFieldModifier,
                limitInputType = initialLimit.toInputType(),
                limit1ZeroEntryViewData = data,
                editable = initialLimit.editable
            )
        }
    }
}

/**
 * The limit's progress bar over its amount field, which starts at [limit] and reports each edit;
 * the field is enabled only when the limit is [editable].
 */
@Composable
private fun setLimitSection(
    limit: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    limitInputType: LimitInputType,
    limit1ZeroEntryViewData: EditLimitScreenViewData,
    editable: Boolean,
) {
    val inputScope = LimitInputStateHolder(limit)
    Column(Modifier.padding(horizontal = 16.dp)) {
        // The progress bar gets the whole screen data, the same object whose alert becomes the
        // field's message below.
        LimitProgressBar(limit1ZeroEntryViewData)
        // The field is called on the holder that was just seeded with the starting limit string,
        // so it opens showing that value.
        inputScope.LimitAmountField(
            type = limitInputType,
            message = TextFieldMessage(limit1ZeroEntryViewData.alert),
            modifier = modifier,
            enabled = editable,
            onChange = onValueChange,
        )
    }
}
