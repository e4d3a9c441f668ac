/*
 * Shows a full-screen notice that a state exclusion is active: a title and a subtitle at the top
 * and a pair of KYC action buttons at the bottom. The screen holds no state of its own. Both
 * button actions come from the caller. The only decision it makes is which label the primary
 * button shows.
 */
package com.welbezo.sportsbook.android.kyc.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.shared.utils.SpaceFiller

@Composable
fun StateExclusionContent(onPrimaryClick: () -> Unit, onContactSupportClick: () -> Unit) {
    // fillMaxSize gives the column the whole screen height. systemBarsPadding keeps the text and
    // buttons clear of the status and navigation bars.
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Text(
            text = stringResource(id = R.string.state_exclusion_active_title),
            modifier =
                Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_medium))
                    .padding(top = dimensionResource(id = R.dimen.margin_xxlarge)),
            style = AppTypography.headlineLargeStyle,
        )
        Text(
            text = stringResource(id = R.string.state_exclusion_active_subtitle),
            modifier =
                Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_medium))
                    .padding(top = dimensionResource(id = R.dimen.mid_range_margin)),
            color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
            style = AppTypography.labelSmallStyle,
        )
        SpaceFiller()
        KycActionButtons(
            Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_medium)),
            onPrimaryClick,
            if (AppConfig.get().isCasino) R.string.go_to_casino else R.string.go_to_sportsbook,
            R.string.contact_support,
            false,
            onContactSupportClick,
        )
    }
}
