/*
 * Keeps each account's last link state and last polling time in a CacheStore for seven days, under
 * keys made by prefixing the account id. It also passes resend requests through a shared flow. If
 * no timestamp has been saved with saveCurrentPollingTimeStamp, getSecondsSinceLastPolling reports
 * roughly zero.
 */
package com.welbezo.shared.fancashemailverification.domain

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.days

internal class DefaultFanCashEmailVerificationRepository(
    val cache: CacheStore,
) : FanCashEmailVerificationRepository {

    private val _resendFlow = sharedFlow<Unit>()

    companion object {
        const val TIME_STAMP_KEY = "ts"
        const val STATE_KEY = "st"
        const val DEFAULT_COOL_DOWN: Double = 30.0
        const val CACHE_ID = "fc_ver"
    }

    private fun currentTimeInSeconds(): Long {
        return Clock.System.now().epochSeconds
    }

    private fun getStateAccountKey(accountId: String): String {
        // For example, account "42" gives the key "st42", and getTsAccountKey gives "ts42".
        return STATE_KEY + accountId
    }

    private fun getTsAccountKey(accountId: String): String {
        return TIME_STAMP_KEY + accountId
    }

    override val defaultResendEmailCoolDown: Double
        get() = DEFAULT_COOL_DOWN

    override fun getLastLinkState(accountId: String): Boolean {
        // Returns false when nothing is cached for the account.
        return cache.getCacheOrNull<Boolean>(Boolean::class, getStateAccountKey(accountId)) ?: false
    }

    override fun getSecondsSinceLastPolling(accountId: String): Long {
        // With no stored timestamp, the fallback is now, so the difference is about 0 seconds
        // rather than an error.
        val lastPollingTimestamp = cache.getCacheOrNull<Long>(Long::class, getTsAccountKey(accountId)) ?: currentTimeInSeconds()
        return currentTimeInSeconds() - lastPollingTimestamp
    }

    override fun resendEmail() {
        _resendFlow.tryEmit(Unit)
    }

    override fun resendEmailFlow(): Flow<Unit> {
        return _resendFlow
    }

    override fun saveCurrentLinkState(state: Boolean, accountId: String) {
        cache.putItem(state, getStateAccountKey(accountId), 7.days)
    }

    override fun saveCurrentPollingTimeStamp(accountId: String) {
        cache.putItem(currentTimeInSeconds(), getTsAccountKey(accountId), 7.days)
    }
}
