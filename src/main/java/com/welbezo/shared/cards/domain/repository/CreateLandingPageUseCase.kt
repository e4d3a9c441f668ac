/*
 * Declares the module-internal landing-page use case, streaming the page as LoadedResult values
 * and taking a setHeader callback for the header.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

internal interface CreateLandingPageUseCase {
    operator fun invoke(setHeader: (header: HeaderSourceData) -> Unit): Flow<LoadedResult<PageDomainData>>
}
