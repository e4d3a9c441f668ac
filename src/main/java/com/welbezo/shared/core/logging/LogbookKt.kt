@file:JvmName("LogbookKt")

package com.welbezo.shared.core.logging

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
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

/**
 * The definition createLogbook registers, as the merged lambdas (HtmlWebViewLoader kind 0) call it.
 */
internal fun createLogbookDefinition(moduleName: String, scope: Scope, parameters: ParametersHolder) =
    Logbook(
        logLevelStore = scope.get(),
        moduleTag = moduleName,
    )

/**
 * The body of logbookModule's module, as the merged lambdas (LogFieldFilter kind 0) call it.
 */
internal fun logbookModuleInit(moduleName: String, moduleLambda: (Any?) -> Any?, module: Module) {
    module.createLogbook(moduleName)
    moduleLambda.invoke(module)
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
