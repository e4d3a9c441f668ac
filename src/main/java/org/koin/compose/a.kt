package org.koin.compose

/**
 * Fallback that resolves the global Koin instance when no Koin context is defined in Compose,
 * logging a warning before returning it.
 */
object a : Function0<org.koin.core.a> {

    /**
     * Throws IllegalStateException when the global Koin has not been started; otherwise logs at
     * INFO despite the "[Warning]" text.
     */
    override fun invoke(): org.koin.core.a {
        val localKoin = c.a_3
        val koinApp = org.koin.core.context.a.b
        checkNotNull(koinApp) { "KoinApplication has not been started" }.c.E(org.koin.core.logger.a.INFO,"[Warning] - No Koin context defined in Compose, fallback to default Koin context." +
                "Use KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.")
        return koinApp
    }

}
