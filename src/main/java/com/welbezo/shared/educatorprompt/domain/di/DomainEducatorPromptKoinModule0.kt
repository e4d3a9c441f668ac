/*
 * Wires the educator prompt domain layer into Koin. The domain actions call two use cases, the
 * config use case relies on the should-prompt use case, and the prompt and should-prompt use cases
 * share the one repository binding. Every binding is a single, so all consumers get the same
 * instance.
 */
package com.welbezo.shared.educatorprompt.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.educatorprompt.domain.actions.DefaultEducatorPromptDomainActions
import com.welbezo.shared.educatorprompt.domain.actions.EducatorPromptDomainActions
import com.welbezo.shared.educatorprompt.domain.repository.DefaultEducatorPromptRepository
import com.welbezo.shared.educatorprompt.domain.repository.EducatorPromptRepository
import com.welbezo.shared.educatorprompt.domain.usecases.DefaultGetConfigForCurrentPageUseCase
import com.welbezo.shared.educatorprompt.domain.usecases.DefaultGetPromptForPageUseCase
import com.welbezo.shared.educatorprompt.domain.usecases.DefaultShouldPromptForPageUseCase
import com.welbezo.shared.educatorprompt.domain.usecases.GetConfigForCurrentPageUseCase
import com.welbezo.shared.educatorprompt.domain.usecases.GetPromptForPageUseCase
import com.welbezo.shared.educatorprompt.domain.usecases.ShouldPromptForPageUseCase
import org.koin.core.qualifier.named

/**
 * The module name "domainEducatorPrompt" matches the name passed to every getLogbook call below.
 */
val domainEducatorPromptKoinModule0 =
    logbookModule(
        "domainEducatorPrompt",
    ) {
        single<EducatorPromptDomainActions> {
            DefaultEducatorPromptDomainActions(
                getConfigForCurrentPageUseCase = get(),
                getPromptForPageUseCase = get(),
            )
        }

        // Shown prompts go to a SettingsCacheStore built on the "settings"-qualified binding,
        // while session prompt counts go to a MemoryCache, and each store has its own cache key.
        single<EducatorPromptRepository> {
            DefaultEducatorPromptRepository(
                shownPromptCacheStore =
                    SettingsCacheStore(
                        settings = get(named("settings")),
                        cacheKey = CacheKey("educator_service_cache"),
                        logbook = getLogbook("domainEducatorPrompt"),
                    ),
                promptCountForSessionCacheStore =
                    MemoryCache(
                        cacheKey = CacheKey("educator_prompt_count_for_session_cache"),
                        logbook = getLogbook("domainEducatorPrompt"),
                    ),
            )
        }

        // Takes feature flag domain actions from another module plus the should-prompt use case
        // below. Koin singles are created lazily on first request, so the order of declarations
        // here does not matter.
        single<GetConfigForCurrentPageUseCase> {
            DefaultGetConfigForCurrentPageUseCase(
                featureFlagsDomainActions = get(),
                shouldPromptForPageUseCase = get(),
            )
        }

        // Gets the repository and analytics actions, and its result becomes the prompt string
        // returned by the domain actions.
        single<GetPromptForPageUseCase> {
            DefaultGetPromptForPageUseCase(
                educatorPromptRepository = get(),
                analyticsActions = get(),
            )
        }

        // The only binding here that also takes a deeplink repository, which is resolved from
        // outside this module.
        single<ShouldPromptForPageUseCase> {
            DefaultShouldPromptForPageUseCase(
                logbook = getLogbook("domainEducatorPrompt"),
                educatorPromptRepository = get(),
                deeplinkRepository = get(),
            )
        }
    }
