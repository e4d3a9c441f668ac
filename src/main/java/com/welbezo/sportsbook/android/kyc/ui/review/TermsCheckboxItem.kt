/*
 * Builds a lazy-list item that renders one terms entry as a checkbox with its HTML text and 12 dp
 * of vertical padding.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent

/**
 * A change passes the terms object captured when the item was built, not a new checked value, so
 * the caller works out and stores the toggled state.
 */
internal fun TermsCheckboxItem(
        terms: TermsAndConditionsViewData,
        onCheckedChange: (TermsAndConditionsViewData) -> Unit): @Composable LazyItemScope.() -> Unit = {
    CommonCheckBoxComponent(
        text = terms.textHtml,
        checked = terms.isChecked,
        modifier = Modifier.padding(vertical = 12.dp),
        onCheckChanged = { onCheckedChange(terms) })
}
