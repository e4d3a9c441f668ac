package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

abstract class HeaderGenerator<SourceData : HeaderSourceData> {

    fun construct(
        sourceData: HeaderSourceData,
        initData: GeneratorInitData,
    ): Flow<Any>? {
        // Requires an exact class match. Subclasses of clazzType are not handled and yield null.
        return if (sourceData::class == clazzType) {
            // A new revision set starts on every matching call, before invoke runs.
            revisionTracker.nextRevisionSet()
            // The exact class check above backs this cast.
            @Suppress("unchecked_cast")
            invoke(sourceData as SourceData, initData)
        } else {
            null
        }
    }

    abstract operator fun invoke(
        sourceData: SourceData,
        initData: GeneratorInitData,
    ): Flow<Any>?

    abstract val clazzType: KClass<*>

    private val revisionTracker = CardRevisionTracker()

    fun nextRevision(): Int = revisionTracker.nextRevision()
}
