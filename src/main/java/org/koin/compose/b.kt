package org.koin.compose

/**
 * Fallback that resolves the root scope of the global Koin instance when no Koin context is defined
 * in Compose, logging a warning before returning it.
 */
object b : Function0<org.koin.core.scope.c> {
    /**
     * Throws IllegalStateException when the global Koin has not been started; otherwise logs at
     * INFO before returning.
     */
    override fun invoke(): org.koin.core.scope.c {
        val localKoin = c.a_3
        val koinApp = org.koin.core.context.a.b
        checkNotNull(koinApp) { "KoinApplication has not been started" }.c.E(org.koin.core.logger.a.INFO,"[Warning] - No Koin context defined in Compose, fallback to default Koin context." +
                "Use KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.")
        return koinApp.a_3.d
    }
}
