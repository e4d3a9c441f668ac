/*
 * Contract for turning a StreamingSocketResponseContainer into a StreamingSocketUpdate; as an
 * operator invoke, implementations are called like functions.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketResponseContainer

public interface CreateSocketUpdateFromResponseUseCase {
    public operator fun invoke(response: StreamingSocketResponseContainer): StreamingSocketUpdate
}
