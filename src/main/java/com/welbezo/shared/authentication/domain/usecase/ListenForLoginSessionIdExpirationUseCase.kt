package com.welbezo.shared.authentication.domain.usecase

import kotlinx.coroutines.flow.q1

public interface ListenForLoginSessionIdExpirationUseCase {
    public val flow: q1
}
