/*
 * Implements the state-code request use case by calling the injected delegate and returning its
 * result unchanged.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult

class DefaultRequestSimpleStateCodeUseCase internal constructor(
    private val simpleStateCodeDelegate: SimpleStateCodeDelegate
) : RequestSimpleStateCodeUseCase {
    override suspend fun invoke(): DataResult<PreCheckResponse, String> {
        return simpleStateCodeDelegate()
    }
}
