/*
 * Draws the page shown once enrollment succeeds: the caller's slot, then a centred block with an
 * optional checkmark, a title and a subtitle taken from MFASuccessScreen. MfaSuccessContent stores
 * the slot and the screen data when it is built and renders them only when invoked with a
 * BoxScope. The caller therefore creates it first and calls it later from inside its own Box.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFASuccessScreenIcon
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography.bodySmallStyle
import com.welbezo.sportsbook.android.theme.secondaryColor
import com.welbezo.sportsbook.android.theme.AppTypography.titleMediumStyle

/**
 * Holds only the two constructor values and keeps no other state, so invoking it again with the
 * same data gives the same output.
 */
class MfaSuccessContent(
    private val content: @Composable () -> Unit,
    private val successScreen: MFAEnrollmentScreenViewData.MFASuccessScreen

) {
    /**
     * When this is invoked from inside a Box, as the BoxScope parameter implies, content and the
     * column below become siblings there, overlap, and the column is drawn on top.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        content()

        // Fills the space left after 16dp of padding and centres its child both ways, so the 305dp
        // block lands in the middle of the screen.
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 305dp width makes the title and subtitle wrap at the same width on every
            // screen size.
            Column(
                modifier = Modifier.width(305.dp)
            ) {
                // for rendering success icon
                if (successScreen.icon == MFASuccessScreenIcon.SUCCESS_CHECKMARK) {
                    // The image is drawn only for SUCCESS_CHECKMARK. For any other icon value
                    // nothing is drawn, but the 24dp spacer below is still added above the title.
                    Image(
                        painter = painterResource(R.drawable.ic_checkbox_with_white_circle_bg),
                        contentDescription = "Deposit completed",
                        modifier =
                            Modifier
                                .size(72.dp)
                                .align(Alignment.CenterHorizontally)
                    )
                }
                // This spacer is outside the icon check, so the title always starts 24dp below the
                // icon or below the top of the block.
                Spacer(modifier = Modifier.size(24.dp))

                // for rendering success title content
                Text(
                    successScreen.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Center,
                    style = titleMediumStyle
                )
                // Separates the title from the subtitle by 16dp, and both use the full 305dp width
                // with centred text.
                Spacer(Modifier.size(16.dp))

                // for rendering success subtitle content
                Text(
                    successScreen.subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.secondaryColor,
                    textAlign = TextAlign.Center,
                    style = bodySmallStyle
                )
            }
        }
    }
}
