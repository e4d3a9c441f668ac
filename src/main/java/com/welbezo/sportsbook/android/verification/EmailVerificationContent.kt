/*
 * Draws the email verification screen inside a Box: a transparent full-width top bar bound to the
 * back action, then a centred column whose icon, description, title and subtitle all switch on
 * isVerified. Only while unverified does the column add the resend prompt and a control that
 * receives onResendClick and isResending. All inputs are constructor vals, so each render reflects
 * the values given at construction.
 */
package com.welbezo.sportsbook.android.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda


class EmailVerificationContent(
    val onBackClick: () -> Unit,
    val isVerified: Boolean,
    val email: String,
    val isResending: Boolean,
    val onResendClick: () -> Unit
) {
    /**
     * Declared as an invoke extension on BoxScope, so it can only be called inside a Box; that
     * scope provides the Modifier.align used to centre the column.
     */
    @Composable
    operator fun BoxScope.invoke() {
        CommonTopBar(
            Modifier.fillMaxWidth(),
            // Slot content bound to the back action
            { AuthScreenLambda(onBackClick, 27)(this) },
            backgroundColor = Color.Transparent
        )
        // Centred in the Box and inset 80 dp on each side, which narrows the text block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 80.dp)
        ) {
            // Unverified example: ic_check_email with the unverified description; verified swaps
            // both to the check-circle icon and verified text.
            Image(
                painter = painterResource(
                    if (isVerified) R.drawable.ic_checkbox_with_white_circle_bg else R.drawable.ic_check_email
                ),
                contentDescription = if (isVerified) {
                    stringResource(R.string.email_verified_icon_content_description)
                } else {
                    stringResource(R.string.email_unverified_icon_content_description)
                },
                modifier = Modifier.size(72.dp),
                alpha = 0.8f,
                // Scales every channel of the icon by 1.5
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToScale(1.5f, 1.5f, 1.5f, 1.5f) })
            )
            androidx.versionedparcelable.a.v(
                Modifier
                    .padding(top = 24.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally, true),
                if (isVerified) stringResource(R.string.email_verified_title) else stringResource(R.string.email_unverified_title
                ),
            )
            // When verified, the subtitle resource depends on whether AppConfig reports a casino
            // build; when unverified, String.format fills the unverified template with the user's
            // email.
            androidx.versionedparcelable.a.u(
                Modifier.padding(top = 16.dp),
                if (isVerified) stringResource(if (AppConfig.get().isCasino) R.string.email_verified_subtitle_casino
                    else R.string.email_verified_subtitle
                ) else String.format(
                    stringResource(R.string.email_unverified_subtitle), email
                ),
            )
            // The resend prompt and its control are left out entirely once the email is verified.
            if (!isVerified) {
                androidx.versionedparcelable.a.r(
                    Modifier.padding(top = 74.dp),
                    stringResource(R.string.resend_email_title),
                )
                androidx.versionedparcelable.a.q(
                    Modifier.padding(
                        top = 12.dp
                    ),
                    stringResource(R.string.resend_email_button_text),
                    onResendClick,
                    isResending
                )
            }
        }
    }
}
