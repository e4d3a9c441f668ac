package org.koin.compose

/**
 * Fallback that resolves the root scope of the global Koin instance when no Koin context is defined
 * in Compose, logging a warning before returning it.
 */
object b : Function0<org.koin.core.scope.Scope> {
    /**
     * Throws IllegalStateException when the global Koin has not been started; otherwise logs at
     * INFO before returning.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): org.koin.core.scope.Scope {
        val localKoin = LocalKoinApplication
        val koinApp = org.koin.core.context.GlobalContext.getOrNull()
        checkNotNull(koinApp) { "KoinApplication has not been started" }.logger.log(org.koin.core.logger.Level.INFO,"[Warning] - No Koin context defined in Compose, fallback to default Koin context." +
                "Use KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.")
        return koinApp.scopeRegistry.rootScope
    }
}
