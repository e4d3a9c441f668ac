/*
 * Shows a category's label as button text; as a ButtonScope extension it can be called only inside
 * a button's content.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.runtime.Composable
import com.welbezo.shared.casino.model.CategoryItem
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText

@Composable
fun ButtonScope.CategoryButtonLabel(categoryItem: CategoryItem) {
    ButtonText(categoryItem.label)
}
