package com.welbezo.sportsbook.android.auth.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.NotificationWithAnimation
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.auth.CommonInputField

/**
 * Content of the create-password screen: title, subtitle, error notification, input field and button.
 */
class CreatePasswordContent(
    @JvmField val onInput: (Any?) -> Unit,
    @JvmField val screenData: CreatePasswordScreenData,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        unused: PaddingValues,
    ) {
            val onInput = this.onInput
            // The back lambda is rebuilt only when onInput changes; it sends the navigation
            // button's press.
            val onBack = remember(onInput) { { onInput(CreatePasswordInputActions.NavButtonPressed) } }
            BackHandler(onBack = onBack)
            val modifier = Modifier
            val padding = 16f
            val boxModifier = Modifier.fillMaxSize().padding(bottom = padding.dp)

            // Box layout node
            Box(boxModifier) {
            // The box scope is used later to align the button within the box.

            // Column layout node
            // The column holds the texts, the notification and the field; the button sits in
            // the box below it.
            Column(modifier) {

            val screenData = this@CreatePasswordContent.screenData
            CommonTextItemComponent(
                screenData.title,
                modifier.padding(horizontal = padding.dp),
            )
            Spacer(12f.dp)
            CommonTextItemComponent(
                screenData.subtitle,
                modifier.padding(horizontal = padding.dp),
            )
            // error may be null and is passed on unchanged.
            val error: NotificationBoxViewData? = screenData.error
            // The dismiss and animation callbacks capture nothing, so each is created once and is
            // never rebuilt on recomposition.
            val onDismiss = remember { {} }
            val onAnimation = remember { { _: Any? -> } }
            NotificationWithAnimation(
                error, true, onDismiss, onAnimation,
                modifier.padding(start = padding.dp, top = 8f.dp, end = padding.dp, bottom = 24f.dp),
            )
            Spacer(40f.dp)
            val field: InputFieldViewData = screenData.field
            // Rebuilt whenever onInput changes; this value callback sends each edit as a
            // PasswordChanged, while the back action above sends the navigation button's press.
            val onValueChange = remember(onInput) { { input: String -> onInput(CreatePasswordInputActions.PasswordChanged(input)) } }
            // Password fields get the double-line style and every other field type gets the
            // single-line one; strength is passed as is.
            CommonInputField(
                field, onValueChange,
                lineMode = if (screenData.field.type == InputFieldType.PASSWORD) TextLineMode.DoubleLine else TextLineMode.SingleLine,
                strength = screenData.strength,
            )
            }

            // The button modifier comes from the box scope's align, so the button is positioned
            // inside the box rather than in the column's flow.
            val button: ButtonViewData = screenData.button.button
            val buttonModifier = modifier.padding(horizontal = padding.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1.0f)
            // The click lambda depends on both onInput and screenData, so a new screenData object
            // rebuilds it, unlike the callbacks above that depend on onInput only.
            val onClick = remember(onInput, screenData) { { onInput(screenData.button.action) } }
            CommonButtonViewDataComponent(
                button, buttonModifier, onClick = onClick,
            )
            }
    }
}
