package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.AddressSearchResult
import com.welbezo.shared.kyc.model.KYCFooterViewData
import com.welbezo.shared.kyc.model.KYCTitleViewData
import com.welbezo.sportsbook.android.auth.CommonInputField

/*
 * The pieces of a KYC step page that KycPage draws (declared nowhere else; written from its
 * calls): the step's title and fields, then its footer buttons.
 */

/**
 * The step's title, a gap of [dividerHeight], then one input per field. The first field takes
 * [fieldFocusRequest]; focus and value changes report the field. Address suggestions (if any) are
 * listed under the fields; a phone number page offers to clear a non-empty number ([hasValue]).
 * [onWheelItemChange] is for pickers, which these fields don't draw.
 */
@Composable
internal fun KYCInputFields(
    modifier: Modifier,
    inputs: List<InputFieldViewData>,
    title: KYCTitleViewData,
    dividerHeight: Dp,
    fieldFocusRequest: FocusRequester,
    onValueChange: (InputFieldViewData, String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onWheelItemChange: (String) -> Unit,
    onFocusChange: (InputFieldViewData, Boolean) -> Unit,
    autocompleteItems: List<() -> AddressSearchResult> = emptyList(),
    onAutocompleteSelected: (AddressSearchResult) -> Unit = {},
    hasValue: Boolean = false,
    onClear: (() -> Unit)? = null,
) = Column(modifier) {
    Text(title.step, style = MaterialTheme.typography.caption)
    Text(title.title, style = MaterialTheme.typography.h6)
    Spacer(Modifier.height(dividerHeight))
    inputs.forEachIndexed { index, input ->
        val focusModifier = if (index == 0) Modifier.focusRequester(fieldFocusRequest) else Modifier
        CommonInputField(
            input,
            onValueChange = { onValueChange(input, it) },
            modifier = focusModifier.onFocusChanged { onFocusChange(input, it.isFocused) }.padding(top = 12.dp),
        )
    }
    autocompleteItems.forEach { item ->
        val result = item()
        Text(
            result.result,
            Modifier.fillMaxWidth().clickable { onAutocompleteSelected(result) }.padding(16.dp),
        )
    }
    if (onClear != null && hasValue) {
        IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = null) }
    }
}

/** The manual address button (when the page has one), then the next button. */
@Composable
internal fun KYCFooter(
    viewData: KYCFooterViewData,
    itemSelected: (KYCInputAction) -> Unit,
) = Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
    viewData.manualAddressEntryButton?.let { manualAddressEntryButton ->
        TextButton(onClick = { itemSelected(manualAddressEntryButton.action) }, modifier = Modifier.fillMaxWidth()) {
            Text(manualAddressEntryButton.button.primary)
        }
    }
    val nextButton = viewData.nextButton
    Button(
        onClick = { itemSelected(nextButton.action) },
        enabled = nextButton.button.isActive,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(nextButton.button.primary)
    }
}
