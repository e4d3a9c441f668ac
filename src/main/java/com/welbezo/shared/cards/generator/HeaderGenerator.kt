/*
 * Base for typed header generators. construct compares the source data's runtime class with
 * clazzType, and only on a match starts a new revision set and hands over to invoke; otherwise it
 * returns null. Subclasses get their revision numbers from nextRevision.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

abstract class HeaderGenerator<SourceData : HeaderSourceData> {

    fun construct(
        sourceData: HeaderSourceData,
        initData: GeneratorInitData,
    ): Flow<CardHeaderViewData>? {
        // Exact class equality rejects subclasses of the handled type, and this check is what
        // makes the unchecked cast below hold.
        return if (sourceData::class == clazzType) {
            revisionTracker.nextRevisionSet()
            @Suppress("unchecked_cast")
            invoke(sourceData as SourceData, initData)
        } else {
            null
        }
    }

    abstract operator fun invoke(
        sourceData: SourceData,
        initData: GeneratorInitData,
    ): Flow<CardHeaderViewData>?

    abstract val clazzType: KClass<*>

    private val revisionTracker = CardRevisionTracker()

    fun nextRevision(): Int = revisionTracker.nextRevision()
}
