package com.welbezo.lifecycle.domain.usecase

/**
 * The lifecycle module's use case factory single. Its definition (DomainKoinDefinitions id 0)
 * resolves the LifecycleRepository first, so the factory is only built once the repository is.
 */
class LifecycleUseCaseFactory
