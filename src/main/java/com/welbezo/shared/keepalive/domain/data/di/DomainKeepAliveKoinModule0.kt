/*
 * Registers the keep-alive domain singletons in a Koin module built through logbookModule under
 * the "domainKeepAlive" tag. Each definition builds its object lazily on first request and fills
 * constructor arguments with get(). That call looks each argument up by its expected type, so
 * every such type needs a definition in a loaded module.
 */
package com.welbezo.shared.keepalive.domain.data.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate
import com.welbezo.shared.keepalive.domain.data.actions.DefaultKeepAliveDomainActions
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.keepalive.domain.data.delegates.MarkUserInteractionDelegate
import com.welbezo.shared.keepalive.domain.data.repository.DefaultKeepAliveDomainRepository
import com.welbezo.shared.keepalive.domain.data.repository.KeepAliveDomainRepository
import com.welbezo.shared.keepalive.domain.data.usecase.DefaultGetKeepAliveFlowUseCase
import com.welbezo.shared.keepalive.domain.data.usecase.GetKeepAliveFlowUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind

val domainKeepAliveKoinModule0: Module = logbookModule("domainKeepAlive") {
    single<KeepAliveDomainActions> {
        // Both arguments are resolved by type when the actions object is first requested, not when
        // the module loads.
        DefaultKeepAliveDomainActions(get(), get())
    }
    // Also exposed as the game-round state listener.
    single<MarkUserInteractionDelegate> {
        // Because this is a single, lookups by either type return the same instance.
        MarkUserInteractionDelegate(get())
    } bind GameRoundStateChangedDelegate::class
    single<KeepAliveDomainRepository> {
        // Needs nothing from the graph, so it never fails on a missing definition.
        DefaultKeepAliveDomainRepository()
    }
    single<GetKeepAliveFlowUseCase> {
        // Arguments are positional, and only the fourth is a tagged logbook rather than a get()
        // lookup, so reordering the constructor's parameters must be mirrored here.
        DefaultGetKeepAliveFlowUseCase(
            get(),
            get(),
            get(),
            getLogbook("domainKeepAlive"),
            get(),
            get(),
            get(),
        )
    }
}
