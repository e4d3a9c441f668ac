package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.q
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import unnamed.ComposeNodeHelpers

/**
 * Box content for the KYC reject screen: a title, a subtitle, a spacer call and then the action
 * buttons, all inside one column.
 */
class KycRejectContentLambda(
    val fanCashConvertData: FanCashConvertAction,
    val analyticsTracker: AmplitudeAnalyticsDelegate,
    val onContinue: Function0<Unit>,
) : Function3<BoxScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // The column is emitted only when this skip test fails; a skip re-emits nothing.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).Q()
        } else {
            val modifier = Modifier
            val configuration = androidx.compose.foundation.layout.b.C(k1.c)
            val columnPolicy = G.a(
                androidx.compose.foundation.layout.n.c,
                androidx.compose.ui.b.m,
                composer,
                0,
            )
            val composerImpl = composer as ComposerImpl
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composer, configuration)
            val factory = q.b
            // Emits the column's layout node and applies its policy, locals and modifier.
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composer, columnPolicy, q.f)
            androidx.compose.runtime.d.a0(composer, localMap, q.e)
            val setCompositeKeyHash = q.g
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(
                    compositeKeyHash,
                    composerImpl,
                    compositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            androidx.compose.runtime.d.a0(composer, materialized, q.d)
            // The title and subtitle share the horizontal inset read from i.v. The title's top
            // margin is margin_xxlarge and the subtitle's is mid_range_margin.
            val title = org.altbeacon.beacon.service.i.I(composer, R.string.kyc_reject_title)
            val paddingEnd = androidx.compose.foundation.layout.b.x(
                modifier,
                org.altbeacon.beacon.service.i.v(composer),
                0f,
                2,
            )
            B8.b(
                title,
                androidx.compose.foundation.layout.b.z(
                    paddingEnd,
                    0f,
                    CreatorComposeHelpers.groupedDimension(
                        composerImpl,
                        38811244,
                        R.dimen.margin_xxlarge,
                        composerImpl,
                        false,
                    ),
                    0f,
                    0f,
                    13,
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                3,
                0,
                null,
                AppTypography.resolve(
                    AppTypography.titleStyle,
                    composer,
                ),
                composer,
                0,
                3072,
                57340,
            )
            val subtitle = org.altbeacon.beacon.service.i.I(composer, R.string.kyc_reject_subtitle)
            // Despite its name, this holds the body text style. It is passed as the subtitle's
            // style, not as padding.
            val verticalPadding = AppTypography.bodyStyle
            val subtitleColor = AppTheme.subtitleColor(composerImpl.m(h1.a) as f1, composer)
            B8.b(
                subtitle,
                androidx.compose.foundation.layout.b.z(
                    androidx.compose.foundation.layout.b.x(
                        modifier,
                        org.altbeacon.beacon.service.i.v(composer),
                        0f,
                        2,
                    ),
                    0f,
                    CreatorComposeHelpers.groupedDimension(
                        composerImpl,
                        -808414968,
                        R.dimen.mid_range_margin,
                        composerImpl,
                        false,
                    ),
                    0f,
                    0f,
                    13,
                ),
                subtitleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                verticalPadding,
                composer,
                0,
                0,
                65528,
            )
            okhttp3.internal.platform.d.l(composer, 6)
            val modifier2 = androidx.compose.foundation.layout.b.z(
                modifier,
                0f,
                0f,
                0f,
                org.altbeacon.beacon.service.i.v(composer),
                7,
            )
            // The primary label is picked from the app configuration on each composition:
            // go_to_casino when it reports casino, go_to_sportsbook otherwise.
            val buttonConfig2 = if (AppConfig.get().isCasino()) R.string.go_to_casino else R.string.go_to_sportsbook
            composerImpl.W(-12626078)
            val analytics = analyticsTracker
            // The click lambda is rebuilt only when analyticsTracker or onContinue changes, so
            // recompositions with the same inputs pass the same instance to the buttons.
            val analyticsChanged = composerImpl.j(analytics)
            val onClick = onContinue
            val invalid = analyticsChanged or composerImpl.h(onClick)
            var remembered = composerImpl.M()
            if (invalid || remembered === androidx.compose.runtime.n.a) {
                remembered = TrackedClickLambda(analytics, onClick, 0)
                composerImpl.g0(remembered)
            }
            val onPrimaryClick = remembered as Function0<Unit>
            composerImpl.r(false)
            // contact_support is passed as the second label, together with fanCashConvertData and
            // the remembered primary click.
            ie.imobile.extremepush.beacons.f.h(
                modifier2,
                fanCashConvertData,
                buttonConfig2,
                R.string.contact_support,
                false,
                onPrimaryClick,
                composer,
                27648,
                32,
            )
            composerImpl.r(true)
        }
    }
}
