package com.welbezo.shared.darkly

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.darkly.configuration.LaunchDarklyEnvironment
import com.welbezo.shared.darkly.configuration.getKeyForEnvironment
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig

import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handle [LaunchDarklyPlatformClient] implementation for Android platform.
 *
 * @constructor
 * Create an [LaunchDarklyPlatformClient] for Android.
 */
internal class AndroidPlatformClient(
    private val environment: () -> LaunchDarklyEnvironment,
    private val logbook: Logbook,
    private val cacheStore: CacheStore
) : LaunchDarklyPlatformClient<LDClient, LDContext>(cacheStore) {

    /**
     * Holds the extras from the most recent createContext call and stays null until the first one,
     * so the user-id callback does nothing before then.
     */
    private var lastExtras: Map<String, String>? = null

    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    override fun createContext(
        userContextKey: String,
        context: Map<String, String>
    ): LDContext {
        lastExtras = context
        val contextBuilder = LDContext
            .builder(ContextKind.DEFAULT, userContextKey)
            .apply {
                context.forEach { (key, value) ->
                    set(key, LDValue.of(value))
                }
            }
        val userContext = contextBuilder.build()
        // A second context of kind "device" is always paired with the user context.
        val deviceContext = LDContext.builder(ContextKind.of("device"), deviceId).build()
        val contexts = arrayOf(userContext, deviceContext)
        // A context that is already multi-kind has to go through the multi-context builder
        return if (contexts.any { it.isMultiple() }) {
            LDContext.multiBuilder().apply {
                contexts.forEach { add(it) }
            }.build()
        } else {
            LDContext.createMulti(*contexts)
        }
    }

    override suspend fun identify(client: LDClient, context: LDContext) {
        // get() blocks until identify finishes, which is why it runs on the dispatcher.
        withContext(dispatcher()) { client.identify(context).get() }
    }

    override suspend fun getProvider(
        client: LDClient
    ): LaunchDarklyConfigurationProvider = AndroidDarklyConfigurationProvider(
        client,
        logbook
    ) { userId ->
        lastExtras?.let {
            val newContextMap = updateContextExtrasWithUserId(it, userId)
            // createContext overwrites lastExtras with the updated map, so later user-id changes
            // build on top of it.
            client.identify(createContext(createUserContextKey(newContextMap), newContextMap)).get()
        }
    }

    /**
     * This blocks on the Future returned by LDClient.init, so it runs on the IO dispatcher instead
     * of the caller's thread.
     */
    override suspend fun initialize(context: LDContext): DataResult<LDClient, Unit> = withContext(dispatcher()) {
        val application = CommonLibrary.application
        val mobileKeys = HashMap<String, String>()
        // Only the "default" key is added, so exactly one client is built and it is the primary
        // one.
        mobileKeys["default"] = getKeyForEnvironment(environment())
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled)
            .mobileKey(mobileKeys.getValue("default"))
            .build()
        // A second init returns the primary instance.
        LDClient.init(application, config, context).get()
    }.let { DataResult.Success(it) }
}
