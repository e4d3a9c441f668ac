package com.welbezo.shared.cards.generator.footer

import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.generator.CardRevisionTracker
import com.welbezo.shared.cards.generator.GeneratorInitData
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Definition for a class that understands how to create a [CardData] from a [SourceData] of type
 * [FooterSourceData].
 */
abstract class FooterGenerator<SourceData : FooterSourceData> {

    private val revisionTracker = CardRevisionTracker()

    /**
     * Determine if the provided generation data can be handled by this generator, if so defer
     * generation of a [CardData] with [invoke].
     */
    fun construct(
        sourceData: FooterSourceData,
        initData: GeneratorInitData,
        isCached: Boolean,
    ): Flow<CardsFooterViewData>? {
        // Exact class equality, not an is-check: a subclass of clazzType never matches.
        if (sourceData::class == clazzType) {
            // A new revision set starts only when this generator matches, and before invoke runs.
            revisionTracker.nextRevisionSet()
            // The cast holds because the class equality was checked above.
            @Suppress("UNCHECKED_CAST")
            return invoke(
                sourceData = sourceData as SourceData,
                initData = initData,
                isCached = isCached,
            )
        } else {
            return null
        }
    }

    /**
     * Must be the concrete runtime class of the source data; an abstract or parent type never
     * matches.
     */
    abstract val clazzType: KClass<SourceData>

    /**
     * The function that generates a footer from the provided [sourceData].
     */
    abstract operator fun invoke(
        sourceData: SourceData,
        initData: GeneratorInitData,
        isCached: Boolean,
    ): Flow<CardsFooterViewData>?

    fun nextRevision(): Int = revisionTracker.nextRevision()
}
