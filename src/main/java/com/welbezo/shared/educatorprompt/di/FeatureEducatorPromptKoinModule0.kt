/*
 * Registers one shared EducatorPromptService in Koin, which resolves its domain actions and global
 * prompt listener service from other bindings.
 */
package com.welbezo.shared.educatorprompt.di

import com.welbezo.shared.educatorprompt.EducatorPromptService
import org.koin.dsl.module

val featureEducatorPromptKoinModule0 =
    module {
        single<EducatorPromptService> {
            EducatorPromptService(
                educatorPromptDomainActions = get(),
                globalPromptListenerService = get(),
            )
        }
    }
