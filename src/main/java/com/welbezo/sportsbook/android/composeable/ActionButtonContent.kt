/*
 * Supplies button content as a composable function object that takes one untyped scope argument,
 * with its layout fixed at construction by a numeric variant that the chosen public constructor
 * sets. Variant 0 draws a padded label, a spacer and a chevron whose shape follows the stored
 * boolean. Any other variant treats the scope as a ButtonScope and shows either a loading
 * indicator or the label. Callers using the loading constructor must therefore pass a ButtonScope
 * when invoking it.
 */
package com.welbezo.sportsbook.android.composeable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.utils.textSizeResource

/**
 * Button contents with consistent text styling and dimensions.
 *
 * @property variant        Identifies which constructor is being used:
 *                          `0` — text row with a trailing chevron
 *                          `1` — loading spinner or label
 * @property isExpandable   Expand/collapse state for the chevron variant;
 *                          loading state for the spinner variant
 * @property label          Text content of the button
 */
class ActionButtonContent private constructor(
    val variant: Int,
    val isExpandable: Boolean,
    val label: String,
) : @Composable (Any?) -> Unit {

    /**
     * The label-first signature selects variant 0, and its boolean drives the chevron's
     * expand/collapse shape.
     */
    constructor(
        label: String,
        isExpandable: Boolean,
    ) : this(0, isExpandable, label)

    /**
     * The boolean-first signature selects variant 1 and stores isLoading in isExpandable, so for
     * this variant that field means "loading".
     */
    constructor(
        isLoading: Boolean,
        label: String,
    ) : this(1, isLoading, label)

    @Composable
    override fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                run {
                    Text(
                        text = label,
                        modifier = Modifier.padding(start = 24.dp),
                        color = AppTheme.getBackgroundColor(MaterialTheme.colors),
                        fontSize = textSizeResource(R.dimen.text_button),
                        style = AppTypography.baseTextStyle,
                    )
                    // Uses the standard Material gap between a button's text and its icon, so the
                    // chevron sits the usual distance from the label.
                    Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
                    Icon(
                        imageVector = Chevron.Expandable(isExpandable),
                        modifier = Modifier.padding(end = 24.dp),
                        tint = MaterialTheme.colors.onSurface,
                        contentDescription = null,
                    )
                }
            }
            else -> {
                // This cast is unchecked and throws ClassCastException unless scope is a
                // ButtonScope; variant 0 never reads scope, so any value works there.
                val contentScope = scope as ButtonScope
                // When loading, only the indicator is drawn and the label is hidden entirely.
                if (isExpandable) {
                    LoadingIndicator()
                } else {
                    contentScope.ButtonText(text = label)
                }
            }
        }
    }
}
