package com.welbezo.lifecycle.domain.usecase

import com.welbezo.lifecycle.domain.repository.LifecycleRepository

/**
 * The lifecycle use case: it hands out the repository whose state flow callers listen to.
 */
class LifecycleStatesUseCaseHolder(
    val repository: LifecycleRepository,
) : LifecycleUseCase
