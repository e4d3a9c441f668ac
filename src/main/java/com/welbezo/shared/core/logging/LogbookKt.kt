package com.welbezo.shared.core.logging

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private const val DEBUG = false

/**
 * Registered with the module name as qualifier; getLogbook must pass the same name.
 */
fun Module.createLogbook(moduleName: String) =
    single(named(moduleName)) {
        Logbook(
            logLevelStore = get(),
            moduleTag = moduleName,
        )
    }

fun Scope.getLogbook(moduleName: String) = get<Logbook>(named(moduleName))

fun logbookModule(moduleName: String, moduleLambda: Module.() -> Unit) = module {
    // Declared before the caller's definitions, which can resolve it through getLogbook.
    createLogbook(moduleName)
    moduleLambda.invoke(this)
}

fun timedLog(
    tag: String,
    timestamp: Boolean = true,
) {
    // Does nothing in this build.
}
