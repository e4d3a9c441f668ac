/*
 * Registers the support domain's Koin singletons: the conversation use case, the domain actions
 * that wrap it, and a repository backed by a settings cache store. The use case resolves its
 * repository, data source, feature config and authentication actions through get(), so each must
 * be bound in the graph.
 */
package com.welbezo.shared.support.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.support.domain.actions.DefaultSupportConversationUsecase
import com.welbezo.shared.support.domain.actions.DefaultSupportDomainActions
import com.welbezo.shared.support.domain.actions.SupportConversationUsecase
import com.welbezo.shared.support.domain.actions.SupportDomainActions
import com.welbezo.shared.support.domain.repository.DefaultSupportRepository
import com.welbezo.shared.support.domain.repository.SupportRepository
import org.koin.core.qualifier.named

val domainSupportKoinModule0 = logbookModule("domainSupport") {
    single<SupportConversationUsecase> {
        DefaultSupportConversationUsecase(
            repository = get(),
            dataSource = get(),
            ffActions = get(),
            authenticationDomainActions = get(),
        )
    }

    // Every consumer shares this one instance, which wraps the singleton use case bound above.
    single<SupportDomainActions> {
        DefaultSupportDomainActions(
            supportConversationUsecase = get(),
        )
    }

    // Persists under the "support_cache_key" cache key in the store qualified as "settings", and
    // logs with the module's "domainSupport" tag.
    single<SupportRepository> {
        DefaultSupportRepository(
            SettingsCacheStore(
                get(named("settings")),
                CacheKey("support_cache_key", null),
                getLogbook("domainSupport"),
            )
        )
    }
}
