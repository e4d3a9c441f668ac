/*
 * Registers this device with the backend unless a "device_id" is already cached, in which case it
 * returns true at once. Otherwise it fetches a challenge with retries and sends its fields to
 * registerDevice. The id is cached only when both calls succeed, so later runs take the short
 * path.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.DeviceIdData
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.mapSuccess
import kotlinx.coroutines.delay

class DefaultRegisterDeviceUseCase(
    private val dataSource: AuthenticationDataSource,
    private val cache: CacheStore,
) : RegisterDeviceUseCase {
    companion object {
        private const val RETRY_ATTEMPTS = 3
        private const val DELAY_BETWEEN_RETIRES: Long = 1000
    }

    override suspend operator fun invoke(): Boolean {
        // Within this class the id is stored only after a full successful registration, so its
        // presence counts as success.
        var deviceId: String? = cache.getItemOrNull(String::class, "device_id")
        if (deviceId != null) {
            return true
        }

        // Both results start as Error so the loop runs at least once, and a run with no successful
        // call ends as failure.
        var challengeResult: DataResult<DeviceIdData, *> = DataResult.Error(Unit)
        var registerDeviceResult: DataResult<*, *> = DataResult.Error<Any?, Unit>(Unit)
        // attempt++ < 3 passes for 0, 1 and 2, giving at most three challenge requests. A failed
        // registerDevice is not retried, because the loop only checks the challenge result.
        var attempt = 0

        // Request a challenge up to RETRY_ATTEMPTS times, registering the device once one succeeds
        while (challengeResult is DataResult.Error && attempt++ < RETRY_ATTEMPTS) {
            challengeResult = dataSource.requestChallenge()
            if (challengeResult is DataResult.Error) {
                // This also runs after the third failure, adding a second before false is
                // returned.
                delay(DELAY_BETWEEN_RETIRES)
            } else {
                challengeResult.mapSuccess {
                    // It is assigned before the payload is built, so $deviceId uses the newly
                    // issued id. For example, id "d1", signedAt 5 and challenge "c" give "d15c".
                    deviceId = it.deviceId
                    registerDeviceResult =
                        dataSource.registerDevice(
                            it.deviceId,
                            "$deviceId${it.challengeSignedAt}${it.challenge}",
                            it.challengeSignedAt,
                            it.frgSi ?: "",
                            it.frgSs ?: "",
                        )
                }
            }
        }

        val success =
            challengeResult is DataResult.Success && registerDeviceResult is DataResult.Success

        if (success) {
            // The let skips caching if the id is null.
            deviceId?.let { cache.putItem(it, "device_id", Long.MAX_VALUE) }
        }

        return success
    }
}
