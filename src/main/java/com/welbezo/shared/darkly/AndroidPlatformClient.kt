package com.welbezo.shared.darkly

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.darkly.configuration.LaunchDarklyEnvironment
import com.welbezo.shared.darkly.configuration.getKeyForEnvironment
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptHelper
import com.braintreepayments.api.core.P
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.A
import com.launchdarkly.sdk.android.D
import com.launchdarkly.sdk.android.E
import com.launchdarkly.sdk.android.J
import com.launchdarkly.sdk.android.L
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.N
import com.launchdarkly.sdk.android.l
import com.launchdarkly.sdk.android.m
import com.launchdarkly.sdk.android.n
import com.launchdarkly.sdk.android.r
import com.launchdarkly.sdk.c
import com.launchdarkly.sdk.internal.events.h
import com.launchdarkly.sdk.internal.events.q

import java.util.HashMap
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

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
            .a(c.b, userContextKey)
            .apply {
                context.forEach { (key, value) ->
                    c(key, LDValue.l(value))
                }
            }
        val userContext = contextBuilder.a()
        // A second context of kind "device" is always paired with the user context.
        val deviceContext = LDContext.a(c.a("device"), getDeviceId()).a()
        val contexts = arrayOf(userContext, deviceContext)
        // A context that is already multi-kind has to go through the multi-context builder
        return if (contexts.any { it.p() }) {
            com.launchdarkly.sdk.d().apply {
                contexts.forEach { a(it) }
            }.b()
        } else {
            LDContext.b(*contexts)
        }
    }

    override suspend fun identify(client: LDClient, context: LDContext) {
        // get() blocks until identify finishes, which is why it runs on the dispatcher.
        withContext(dispatcher()) { client.i(context).get() }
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
            client.i(createContext(createUserContextKey(newContextMap), newContextMap)).get()
        }
    }

    /**
     * This blocks on the Future returned by the block below, so it runs on the IO dispatcher
     * instead of the caller's thread.
     */
    override suspend fun initialize(context: LDContext): DataResult<LDClient, Unit> = withContext(dispatcher()) {
        val application = CommonLibrary.application
        val logAdapter = com.braintreepayments.api.core.B(15)
        val mobileKeys = HashMap<String, String>()
        // Only the "default" key is added, so the loop below builds exactly one client and makes
        // it the primary one.
        mobileKeys["default"] = environment().getKeyForEnvironment()
        val builder = D(
            mobileKeys,
            io.ktor.client.plugins.api.c(L.a, L.b, L.c),
            n().apply {
                a = 3600000
                b = 1000
            },
            l().apply {
                a = 100
                b = 900000
                c = 30000
            },
            m().apply {
                a = 10000
            },
            true,
            logAdapter
        )
        run<Future<*>> initialize@{
            if (application != null) {
                // Any other context fails here, and the message below reports it.
                if (context?.q() == true) {
                    val initLock = LDClient.i
                    // The logger is created once under the lock and reused by every later
                    // initialize call.
                    val logInstance = synchronized(initLock) {
                        if (LDClient.j_2 == null) {
                            LDClient.j_2 = com.datadog.android.trace.a(logAdapter.j("LaunchDarklySdk"), 1)
                        }
                        LDClient.j_2
                    }
                    val resultFuture = A()

                    run register@{
                        var primaryClient: LDClient? = null

                        // The whole setup runs under the shared init lock, so when two initialize
                        // calls race, only one builds the client map and the other finds it
                        // already set at the check below.
                        val contextUnwrapped = synchronized(initLock) {
                            if (LDClient.f != null) {
                                logInstance.H("LDClient.init() was called more than once! returning primary instance.")
                                return@initialize E(LDClient.f["default"], 1)
                            }

                            val apiClientFactory = com.launchdarkly.sdk.android.f(logInstance)
                            val fetcherClientManager = com.launchdarkly.sdk.android.d(
                                application,
                                apiClientFactory,
                                logInstance
                            )

                            val platformState = BiometricPromptHelper(application, 1)
                            val cacheClientManager = lib.android.paypal.com.magnessdk.network.base.d(
                                platformState,
                                logInstance
                            )
                            ie.imobile.extremepush.beacons.f.P(platformState, logInstance)

                            val reachabilityProviders = listOf<com.launchdarkly.sdk.android.env.b>(
                                com.launchdarkly.sdk.android.env.a(application),
                                com.launchdarkly.sdk.android.env.c()
                            ).apply {
                                // Each entry is linked to the one after it and the last is left
                                // unlinked, so the head of the list is the one passed on below.
                                forEachIndexed { index, reporter ->
                                    if (index < size - 1) {
                                        reporter.a = get(index + 1)
                                    }
                                }
                            }

                            val androidEnvironmentReporter = reachabilityProviders[0]

                            LDClient.g = r(
                                cacheClientManager,
                                androidEnvironmentReporter,
                                logInstance
                            )
                            // This assignment has to come before the next line, which reads from
                            // it.
                            LDClient.h_2 = P(cacheClientManager)
                            val decoratedContext = LDClient.g.r(context)

                            val clientInstances: MutableMap<String, LDClient> = HashMap()

                            for ((key, value) in mobileKeys) {
                                val client = try {
                                    val fetcher = N(cacheClientManager, value)
                                    LDClient(
                                        fetcherClientManager,
                                        androidEnvironmentReporter,
                                        apiClientFactory,
                                        fetcher,
                                        decoratedContext,
                                        builder,
                                        value,
                                        key
                                    )
                                } catch (e: J) {
                                    // When building a client throws, the future receives the
                                    // exception and registration stops, leaving the map unassigned
                                    // so a later call does not take the early-return path.
                                    resultFuture.b(e)
                                    return@register
                                }
                                clientInstances[key] = client

                                // The client built from the "default" key becomes the primary
                                // client handed to the start callback; it stays null if no key
                                // matches.
                                if (value == builder.a["default"]) {
                                    primaryClient = client
                                }
                            }

                            // The map is published only after every client is built, so the early
                            // return above sees either no map or a complete one.
                            LDClient.f = clientInstances
                            decoratedContext
                        }

                        // Start every client and queue an identify event for each one that was started
                        val startCallback = r(
                            AtomicInteger(builder.a.size),
                            resultFuture,
                            primaryClient
                        )
                        for (client in LDClient.f.values) {
                            val connectivityManager = client.d
                            val started = synchronized(connectivityManager) {
                                // The check and the flag flip happen together under the manager's
                                // lock, so each client is started at most once even when
                                // initialize is repeated.
                                if (!connectivityManager.m.get() && !connectivityManager.l.getAndSet(true)) {
                                    connectivityManager.c(true, startCallback)
                                } else {
                                    false
                                }
                            }
                            if (started) {
                                val eventProcessor = client.c_2
                                val identifyEvent = q(System.currentTimeMillis(), contextUnwrapped)
                                val defaultProcessor = eventProcessor.a
                                if (!defaultProcessor.g.get()) {
                                    val eventMessage = com.launchdarkly.sdk.internal.events.f(
                                        h.EVENT,
                                        identifyEvent,
                                        false
                                    )
                                    if (!defaultProcessor.b.offer(eventMessage)) {
                                        val alreadyWarned = defaultProcessor.l
                                        // The flag is set on the first refused offer, so the
                                        // warning below is logged only once, while later refused
                                        // events are dropped without a message.
                                        defaultProcessor.l = true
                                        if (!alreadyWarned) {
                                            defaultProcessor.m.H("Events are being produced faster than they can be processed; some events will be dropped")
                                        }
                                    }
                                }
                            }
                        }
                    }

                    resultFuture
                } else {
                    val state = "was null"
                    val message =
                        "Client initialization requires a valid evaluation context (${if (context == null) state else "${context.d()})"}"
                    E(
                        J(
                            message
                        ),
                        0
                    )
                }
            } else {
                E(
                    J("Client initialization requires a valid application"),
                    0
                )
            }
        }.get() as LDClient
    }.let { DataResult.Success(it) }
}
