package com.welbezo.sportsbook.android.kyc.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.negativeButtonText

// Content of the negative (privacy policy) button
internal val KycButtonContent: @Composable ButtonScope.() -> Unit = {
    ButtonText(
        text = stringResource(id = R.string.privacy_policy),
        color = MaterialTheme.colors.negativeButtonText
    )
}

// Content of the verify identity button
internal val KycVerifyIdentityButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.verify_identity),
        color = Color.Black,
        style = MaterialTheme.typography.h6.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    )
}
