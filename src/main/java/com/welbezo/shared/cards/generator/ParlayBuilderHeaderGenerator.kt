package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.reflect.KClass

/**
 * CardHeaderGenerator for `HeaderSourceData.ParlayBuilderSourceData`
 */
public class ParlayBuilderHeaderGenerator(
) : HeaderGenerator<HeaderSourceData.ParlayBuilderSourceData>() {
    /**
     * Must name the same subtype as the generic type argument, since it is this generator's
     * runtime key for its source type.
     */
    override val clazzType: KClass<HeaderSourceData.ParlayBuilderSourceData> =
        HeaderSourceData.ParlayBuilderSourceData::class

    override operator fun invoke(
        sourceData: HeaderSourceData.ParlayBuilderSourceData,
        initData: GeneratorInitData
    ): Flow<CardHeaderViewData> {
        // Emits exactly one header and completes, so later changes to the source data are not
        // reflected here. A null parlayName leaves the title text out, and the subtitle is always
        // null for this header.
        return flowOf(
            CardHeaderViewData.ParlayBuilderHeader(
                iconUrl = sourceData.parlayLogo,
                headerCardBackgroundImage = sourceData.backgroundImage,
                parlayBuilderTitle = sourceData.parlayName?.let { name ->
                    TextItemViewData(
                        text = name,
                        typography = Typography.P1_Strong,
                        textColor = "#FFFFFF"
                    )
                },
                parlayBuilderSubtitle = null,
                headerRevision = nextRevision()
            )
        )
    }
}
