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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor
import com.welbezo.shared.casino.CasinoActionMenuInteractorData
import com.welbezo.sportsbook.android.casino.ui.components.CasinoActionMenuContent
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.sportsbook.android.auth.screens.TextLineMode
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.secondaryText

/**
 * The input-field family of the auth forms, declared nowhere in the tree and written from its
 * callers (RegistrationScreenContent2, the header and market content lambdas, the betslip
 * dispatcher). Every field shows an [InputFieldViewData]: its title as label, its value, its
 * error text once the data allows it, and hides the text of a password field. Edits go to
 * onValueChange and the keyboard's Done to onDone. In the [TextLineMode.DoubleLine] mode a
 * password field shows its strength on a second line, when there is no error to show.
 */
object AuthContent {

    /** A text input of an auth form. */
    @Composable
    fun AuthInputField(
        field: InputFieldViewData,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        onDone: () -> Unit,
        enabled: Boolean,
        lineMode: TextLineMode,
    ) = AuthField(field, onValueChange, onDone, modifier, enabled, lineMode)

    /** A password input, with the strength bars and text under it in the double-line mode. */
    @Composable
    fun PasswordInputField(
        field: InputFieldViewData,
        onValueChange: (String) -> Unit,
        onDone: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        lineMode: TextLineMode,
        strength: PasswordStrengthViewData?,
    ) = AuthField(field, onValueChange, onDone, modifier, enabled, lineMode, strength = strength)

    /** An input with [trailingContent] at its end (a visibility toggle, a clear button). */
    @Composable
    fun InputFieldWithTrailingContent(
        field: InputFieldViewData,
        onValueChange: (String) -> Unit,
        onDone: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        lineMode: TextLineMode,
        trailingContent: @Composable () -> Unit,
    ) = AuthField(field, onValueChange, onDone, modifier, enabled, lineMode, trailingContent = trailingContent)

    /** A read-only rendering of [field]: it takes no edits. */
    @Composable
    fun renderInputField(field: InputFieldViewData, lineMode: TextLineMode, modifier: Modifier) =
        AuthField(field, {}, {}, modifier, enabled = false, lineMode = lineMode)

    /** A checkbox with its text; a tap goes to [onClick], the box shows [isChecked]. */
    @Composable
    fun BooleanCheckBox(modifier: Modifier, text: String, onClick: () -> Unit, isChecked: Boolean) =
        CommonCheckBoxComponent(text = text, checked = isChecked, modifier = modifier) { onClick() }

    /** The screen's action button drawn from [button]; a tap goes to [onClick]. */
    @Composable
    fun AuthActionButton(modifier: Modifier, button: ButtonViewData, onClick: () -> Unit) =
        CommonButtonViewDataComponent(item = button, modifier = modifier, onClick = onClick)

    @Composable
    private fun AuthField(
        field: InputFieldViewData,
        onValueChange: (String) -> Unit,
        onDone: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        lineMode: TextLineMode,
        strength: PasswordStrengthViewData? = null,
        trailingContent: (@Composable () -> Unit)? = null,
    ) {
        val isPassword = field.type == InputFieldType.PASSWORD
        Column(modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = field.value,
                onValueChange = { if (it.length <= field.maxLength) onValueChange(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled && field.enabled,
                label = { Text(field.title) },
                placeholder = field.placeholder?.let { { Text(it) } },
                trailingIcon = trailingContent,
                isError = field.shouldShowError,
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                singleLine = true,
            )
            val error = field.errorInfo?.takeIf { field.shouldShowError }
            when {
                error != null -> Text(
                    error,
                    Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colors.error,
                    style = AppTypography.captionStyle,
                )
                lineMode == TextLineMode.DoubleLine && strength != null -> PasswordStrength(strength)
            }
        }
    }

    /** barsFilled of totalBars bars take the strength colour, the rest stay neutral. */
    @Composable
    internal fun PasswordStrength(strength: PasswordStrengthViewData) {
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            repeat(strength.totalBars) { index ->
                val color = if (index < strength.barsFilled) strength.color.toColor() else AppColors.divider
                Spacer(Modifier.weight(1f).height(4.dp).background(color, RoundedCornerShape(2.dp)))
            }
        }
        Text(
            strength.text,
            Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.secondaryText,
            style = AppTypography.captionStyle,
        )
    }

    private fun PasswordStrengthColor.toColor(): Color =
        when (this) {
            PasswordStrengthColor.NONE -> AppColors.divider
            PasswordStrengthColor.RED -> AppColors.errorRed
            PasswordStrengthColor.ORANGE -> AppColors.warningAmber
            PasswordStrengthColor.BLUE -> AppColors.accentBlue
            PasswordStrengthColor.GREEN -> AppColors.successGreen
        }

    @Composable internal fun CasinoActionMenu(data: CasinoActionMenuInteractorData, onNavigate: (String) -> Unit, onBack: () -> Unit) =
        CasinoActionMenuContent(data, onNavigate, onBack)
}
