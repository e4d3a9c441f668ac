/*
 * Builds the switcher header from switcher source data and emits it as a flow. The source logo is
 * passed through unchanged as iconUrl. The optional title is styled with a large font size,
 * P1_Strong typography and "#FFFFFF" text color.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.reflect.KClass

class SwitcherHeaderGenerator: HeaderGenerator<HeaderSourceData.SwitcherSourceData>() {
    override val clazzType: KClass<*> = HeaderSourceData.SwitcherSourceData::class

    /**
     * A null title gives no title item. closeAction is always NoAction, and revision comes from
     * nextRevision() on every invocation.
     */
    override fun invoke(sourceData: HeaderSourceData.SwitcherSourceData, initData: GeneratorInitData) = CardHeaderViewData.SwitcherHeader(
        iconUrl = sourceData.logo,
        title = sourceData.title?.asTextItemViewData(
            fontSize = FontSize.LARGE,
            typography = Typography.P1_Strong,
            textColor = "#FFFFFF",
        ),
        closeAction = ScreenInputAction.NoAction,
        headerRevision = nextRevision()
    ).asFlow()

}
