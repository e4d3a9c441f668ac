/*
 * Builds the stats-page header from stats header source data and emits it as a flow. The header's
 * icon is chosen by whether the stats are live, and it is drawn at dimension 24. The title is
 * optional. The close action is StatsPageClosed, so closing the header is reported as closing the
 * stats page.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlin.reflect.KClass

class StatsHeaderGenerator: HeaderGenerator<HeaderSourceData.StatsHeaderSourceData>() {
    override val clazzType: KClass<*> = HeaderSourceData.StatsHeaderSourceData::class

    override fun invoke(
        sourceData: HeaderSourceData.StatsHeaderSourceData,
        initData: GeneratorInitData,
    ) = CardHeaderViewData.StatsHeader(
        icon = IconViewData.Local(
            icon = if (sourceData.isLive) {
                // Live stats get LIVE_STATS.
                CommonIcon.LIVE_STATS
            } else {
                // Any non-live source gets PREGAME_STATS.
                CommonIcon.PREGAME_STATS
            },
            dimensions = IconDimensions(24.0),
        ),
        title = sourceData.title?.let {
            // Built only when the source title is non-null, using the builder with P1_SemiBold.
            textItemViewDataBuilder {
                text = sourceData.title
                typography = Typography.P1_SemiBold
            }
        },
        closeAction = ScreenInputAction.StatsPageClosed,
    ).asFlow()
}
