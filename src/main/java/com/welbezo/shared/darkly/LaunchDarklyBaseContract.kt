package com.welbezo.shared.darkly

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.timeout
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * An abstracted contract for creating and configuring Launch Darkly client instances.
 */
public class LaunchDarklyBaseContract<DarklyClient, DarklyContext : Any>(
    private val logbook: Logbook,
    private val platformClient: LaunchDarklyPlatformClient<DarklyClient, DarklyContext>,
) : FeatureConfigurationContract {
    /**
     * Null until a client is first created successfully.
     */
    private var darklyClient: DarklyClient? = null
    private var lastExtras: StringMap? = null

    private fun createContext(
        userContextKey: String,
        extras: StringMap = emptyMap()
    ): DarklyContext {
        return platformClient.createContext(
            userContextKey = userContextKey,
            context = extras
        )
    }

    private suspend fun createLaunchDarklyClient(
        context: DarklyContext,
    ): DataResult<DarklyClient, Unit> {
        logbook.d { attemptingCreateMessage() }

        // Any throwable during initialization other than cancellation becomes null here and is
        // turned into an error result
        // below.
        val client = try {
            // Initialization runs on the dispatcher the platform client supplies, not the
            // caller's.
            withContext(platformClient.dispatcher()) {
                platformClient.initialize(context)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }

        return client ?: createErrorResult()
    }

    /**
     * Builds a new context and identifies it on the given [client], giving up after five seconds.
     *
     * @param userContextKey A unique id used to identify the user and the user's device.
     * @param extras Optional values that can be used to resolve feature flags for this user.
     */
    private suspend fun updateContext(
        client: DarklyClient,
        userContextKey: String,
        extras: StringMap
    ): DataResult<Unit, Unit> {
        return timeout(
            SupervisorJob(),
            duration = 5.seconds,
            onTimeout = { createErrorResult() },
            block = {
                platformClient.identify(client, createContext(userContextKey, extras))
                DataResult.Success(Unit)
            }
        )
    }

    public companion object {
        private fun attemptingCreateMessage(): String {
            return "Attempting to create launch darkly client"
        }

        private fun clientCreatedMessage(): String {
            return "Launch Darkly Client Created Successfully"
        }

        private fun failedClientMessage(): String {
            return "Failed to create Launch Darkly Client"
        }

        private fun failureMessage(t: Throwable): String {
            return "FAILURE LD BASE ${t.stackTraceToString()}"
        }

        private fun initializingMessage(): String {
            return "Initializing Launch Darkly"
        }

        private fun extrasToString(extras: StringMap): String {
            return extras.toString()
        }

        /**
         * Generic so the same error value fits any success type.
         */
        private fun <T> createErrorResult(): DataResult<T, Unit> {
            return DataResult.Error(Unit)
        }

        public const val CONTEXT_REGION_CODE_KEY: String = "region-code"
        public const val CONTEXT_USER_ID_KEY: String = "userId"
        public const val CONTEXT_DEFAULT_USER_NAME: String = "anon"
    }

    /**
     * Retrieves and initializes an instance of the [ConfigurationProvider] that is built using a
     * Launch Darkly client instance.
     *
     * @param regionCode The current region that will be included in the list of extras for the
     * launch darkly context.
     * @param userId The id of the current user.
     * @param extras Information needed to resolve whether a feature will be on or off
     * @param ignoreInitialLoad Whether to skip waiting for LaunchDarkly to make the initial fetch of
     * feature flag values before returning a newly created configuration provider.
     * @return The darkly configuration provider result.
     */
    override suspend fun getConfigurationProvider(
        regionCode: String?,
        userId: String?,
        extras: StringMap,
        ignoreInitialLoad: Boolean,
    ): DataResult<ConfigurationProvider, Unit> {
        logbook.d { initializingMessage() }
        logbook.d { extrasToString(extras) }

        val allExtras = extras.toMutableMap()
        // Region code and user id overwrite any same-named entries in extras; a null argument
        // keeps the caller's value, e.g. extras {"region-code"="X"} with a null regionCode keeps
        // "X".
        regionCode?.run { allExtras[CONTEXT_REGION_CODE_KEY] = this }
        userId?.run { allExtras[CONTEXT_USER_ID_KEY] = this }
        // Built from the merged map, so region code and user id take part in the key.
        val userContextKey = platformClient.createUserContextKey(map = allExtras)
        // Recorded before any client work, so it holds the merged extras even when the call below
        // fails.
        this.lastExtras = allExtras

        return try {
            darklyClient
                ?.let {
                    // An existing client is reused by identifying the new context on it rather
                    // than building a second client.
                    if (updateContext(it, userContextKey, allExtras) is DataResult.Error) {
                        DataResult.Error(Unit)
                    } else {
                        DataResult.Success(platformClient.getProvider(it))
                    }
                }
                ?: createLaunchDarklyClient(
                    createContext(
                        userContextKey,
                        allExtras
                    )
                ).let { clientResult ->
                    when (clientResult) {
                        is DataResult.Error -> {
                            logbook.d { failedClientMessage() }
                            DataResult.Error(Unit)
                        }
                        is DataResult.Success -> {
                            logbook.d { clientCreatedMessage() }
                            // Cached as soon as it is created, so a failed initial fetch
                            // does not leave an unreferenced client behind.
                            darklyClient = clientResult.data
                            val darklyProvider =
                                platformClient.getProvider(clientResult.data)
                            // Unless skipped, the provider's fields are loaded before it is
                            // returned, so callers see fetched flag values.
                            if (ignoreInitialLoad.not()) {
                                darklyProvider.ensureFields()
                            }
                            DataResult.Success(darklyProvider)
                        }
                    }
                }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            logbook.d { failureMessage(throwable) }
            createErrorResult()
        }
    }
}
