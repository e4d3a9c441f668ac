/*
 * Renders a rejection screen as a full-size column of a title, a subtitle, a SpaceFiller and a
 * pair of action buttons, taking every input from constructor fields; the boxScope argument is
 * never read. The first button label depends on AppConfig and the second is contact_support. The
 * contact support click is remembered against analyticsTracker and onContinue and is built as
 * SelfExclusionTracker(analyticsTracker, onContinue, 0).
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.kyc.ui.shared.KycActionButtons
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * fanCashConvertData is typed FanCashConvertAction but is cast to () -> Unit before use, so the
 * object passed in must also be a function or invoke throws ClassCastException.
 */
class KycRejectContentLambda(
    val fanCashConvertData: FanCashConvertAction,
    val analyticsTracker: AmplitudeAnalyticsDelegate,
    val onContinue: Function0<Unit>,
) {

    /**
     * The suppression covers the two unchecked casts to () -> Unit in this body.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        boxScope: BoxScope,
    ) {
        // Both texts share margin_medium horizontal padding and differ in top padding
        // (margin_xxlarge for the title, mid_range_margin for the subtitle) and style; only the
        // subtitle takes the on-surface color from AppTheme.
        Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
            val title = stringResource(R.string.kyc_reject_title)
            Text(
                text = title,
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.margin_medium))
                        .padding(top = dimensionResource(id = R.dimen.margin_xxlarge)),
                style = AppTypography.headlineLargeStyle,
            )
            val subtitle = stringResource(R.string.kyc_reject_subtitle)
            Text(
                text = subtitle,
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.margin_medium))
                        .padding(top = dimensionResource(id = R.dimen.mid_range_margin)),
                color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                style = AppTypography.labelSmallStyle,
            )
            SpaceFiller()
            val modifier2 = Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_medium))
            // Read on every composition: when isCasino is true the first button shows
            // R.string.go_to_casino, otherwise R.string.go_to_sportsbook.
            val buttonConfig2 = if (AppConfig.get().isCasino) R.string.go_to_casino else R.string.go_to_sportsbook
            // The click lambda is rebuilt only when analyticsTracker or onContinue changes, so
            // recompositions with the same inputs pass the same instance to the buttons. It records
            // contact_support_tapped (from kyc_reject) and then calls onContinue.
            val onContactSupportClick =
                remember(analyticsTracker, onContinue) { SelfExclusionTracker(analyticsTracker, onContinue, 0) } as () -> Unit
            // contact_support is passed as the second label, together with fanCashConvertData and
            // the remembered contact support click.
            KycActionButtons(
                modifier2,
                fanCashConvertData as () -> Unit,
                buttonConfig2,
                R.string.contact_support,
                false,
                onContactSupportClick,
            )
        }
    }
}
