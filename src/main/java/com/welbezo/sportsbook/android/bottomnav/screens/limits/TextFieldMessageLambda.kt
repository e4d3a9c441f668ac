package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.text.TextFieldMessage

// Message slot shared by the hinted number and currency text fields.
fun TextFieldMessageLambda(message: TextFieldMessage): @Composable ColumnScope.() -> Unit = {
    TextFieldMessage(message)
}
