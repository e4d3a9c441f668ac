/*
 * Renders one auth-form input through the shared OutlinedAuthField, with an error caption under
 * it. In the double-line mode with a non-null strength, a row of strength bars and a strength text
 * follow. Data flows one way: the field and the strength come in from the caller, and edits go
 * back out through onValueChange. The private toColor maps the strength colour to the theme colour
 * of the filled bars.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.ui.components.OutlinedAuthField
import com.welbezo.sportsbook.android.auth.screens.TextLineMode
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.secondaryText

/**
 * The input field of the auth screens (create password): the outlined auth field for [field] and
 * its error text; in the [TextLineMode.DoubleLine] mode, a second line under it with the password
 * [strength] bars and text. Every edit goes to [onValueChange]. A password field hides its text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CommonInputField(
    field: InputFieldViewData,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    lineMode: TextLineMode = TextLineMode.SingleLine,
    strength: PasswordStrengthViewData? = null,
) {
    // Remembered so OutlinedAuthField gets the same FocusRequester on every recomposition; nothing
    // in this function requests focus itself.
    val requester = remember { FocusRequester() }
    // A PASSWORD type selects both the password keyboard and the masking transformation below;
    // every other type gets a text keyboard and visible text.
    val isPassword = field.type == InputFieldType.PASSWORD
    // The 16dp horizontal padding is added to the caller's modifier after fillMaxWidth, so it
    // insets the content inside the full width.
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // isError depends only on errorInfo being non-null, so any error text present both marks
        // the field and is shown as the caption below.
        OutlinedAuthField(
            data = field,
            onSetAmount = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            isError = field.errorInfo != null,
            requester = requester,
            keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        )
        field.errorInfo?.let { error ->
            Text(
                error,
                Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.error,
                style = AppTypography.captionStyle,
            )
        }
        // Both conditions are needed: the single-line mode or a null strength shows no bars. When
        // they hold, the strength line still appears under an error caption.
        if (lineMode == TextLineMode.DoubleLine && strength != null) {
            Spacer(Modifier.height(8.dp))
            // barsFilled of totalBars bars take the strength colour, the rest stay neutral.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // With totalBars 4 and barsFilled 2, indices 0 and 1 take the strength colour and
                // 2 and 3 the divider colour. A barsFilled above totalBars fills every bar, and a
                // totalBars of 0 leaves the row empty.
                repeat(strength.totalBars) { index ->
                    val color = if (index < strength.barsFilled) strength.color.toColor() else AppColors.divider
                    // Each bar gets weight 1, so the bars share the row width equally after the
                    // 4dp gaps; four bars leave three gaps.
                    Spacer(
                        Modifier.weight(1f).height(4.dp).background(color, RoundedCornerShape(2.dp)),
                    )
                }
            }
            Text(
                strength.text,
                Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.secondaryText,
                style = AppTypography.captionStyle,
            )
        }
    }
}

/**
 * The when is exhaustive over the enum, so a new strength colour stops compilation here until it
 * gets a mapping. NONE uses the divider colour, so filled bars of a NONE strength look the same as
 * unfilled ones.
 */
private fun PasswordStrengthColor.toColor(): Color =
    when (this) {
        PasswordStrengthColor.NONE -> AppColors.divider
        PasswordStrengthColor.RED -> AppColors.errorRed
        PasswordStrengthColor.ORANGE -> AppColors.warningAmber
        PasswordStrengthColor.BLUE -> AppColors.accentBlue
        PasswordStrengthColor.GREEN -> AppColors.successGreen
    }
