/*
 * Declares a handler tied to one CardsPageSetup subtype: clazz names that subtype, and loaded
 * receives page source data.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import kotlin.reflect.KClass

interface PageLoadedActionsDelegate<T : CardsPageSetup> {

    val clazz: KClass<T>

    fun loaded(sourceData: PageSourceData)

}
