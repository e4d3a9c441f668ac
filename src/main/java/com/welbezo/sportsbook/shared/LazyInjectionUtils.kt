package com.welbezo.sportsbook.shared

import co.touchlab.kermit.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val injectionModule =
    module {
        // A factory, so each lookup builds a new logger, and the tag parameter must always be
        // supplied.
        factory { (tag: String) -> Logger.withTag(tag) }
    }

// Lazily resolves a logger, passing the tag as a definition parameter.
fun KoinComponent.injectTagged(tag: String): Lazy<Logger> = inject<Logger> { parametersOf(tag) }
