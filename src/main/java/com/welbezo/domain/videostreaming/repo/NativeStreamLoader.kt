/*
 * Turns the latest authentication and geo status into the result emitted for one native stream.
 * Users who are authenticated and verified, with the stream in its live phase, get a loading
 * message and then the fetched streaming data. When the config requires a legal state and the geo
 * check has not succeeded, they get the configured requirement prompt instead. Unverified users
 * are denied and users who are not authenticated are reported as allowed. A phase other than live
 * reloads fixtures and reports an unknown access state.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.models.AccessStateValue
import com.welbezo.domain.videostreaming.models.ActiveBettorRequirements
import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.StreamFormat
import com.welbezo.domain.videostreaming.models.StreamMessage
import com.welbezo.domain.videostreaming.models.StreamStatus
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector

class NativeStreamLoader(
    private val repo: NativeStreamingRepository,
    private val availableStreamData: AvailableStreamData,
    private val ipAddress: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<LoadedResult<Any?>>,
        data: Pair<AuthenticationStatus, GeoVerificationStatus?>,
    ) {
        val (authStatus, geoStatus) = data
        when (authStatus) {
            is AuthenticationStatus.Authenticated -> {
                if (authStatus.kycRegStatus.isVerified) {
                    // A null geo status, or any status other than a successful check with a state
                    // code, stops here with the config's call to action whenever the legal-state
                    // flag is set.
                    if (repo.featureConfigDomainActions.configurations.streamingReqsConfig.legalState &&
                        geoStatus !is GeoVerificationStatus.GeoVerificationWithStateCode.Successful
                    ) {
                        collector.emit(
                            ActiveBettorRequirements(
                                repo.featureConfigDomainActions.configurations.streamingReqsConfig.legalStateCta
                            ).asLoadedResult()
                        )
                        return
                    }

                    // The geo requirement is checked first, so a blocked user never triggers a
                    // fixture reload or a fetch.
                    if (availableStreamData.phase == StreamStatus.LIVE) {
                        // Prefer HLS on iOS and DASH elsewhere, falling back to the first offered format
                        val protocol =
                            availableStreamData.protocols.find {
                                it == if (NativeExtensionsAndroid.isIos()) StreamFormat.HLS else StreamFormat.DASH
                            } ?: availableStreamData.protocols.firstOrNull()

                        if (protocol != null) {
                            // Every {protocol} placeholder gets the chosen format's provider value
                            // and every {endUserIp} gets the caller's IP address.
                            val url =
                                availableStreamData.link
                                    .replace("{protocol}", protocol.provider)
                                    .replace("{endUserIp}", ipAddress)
                            // The loading message goes out before the fetch suspends, so
                            // collectors can show something while they wait.
                            collector.emit(LoadedResult.Loaded(StreamMessage("Stream is loading")))
                            val streamingData =
                                repo.streamingDataSource.getStreamingData(
                                    streamData = availableStreamData,
                                    link = url,
                                )

                            collector.emit(streamingData.toLoadedResult())
                        } else {
                            // Reached when the stream offers no formats at all, since firstOrNull
                            // found nothing.
                            collector.emit(LoadedResult.Unavailable())
                        }
                    } else {
                        (repo.streamingRepository as VideoStreamingRepository).loadFixtures()
                        // The call above reloads fixtures through the observer cast to
                        // VideoStreamingRepository, and that cast throws for any other
                        // implementation.
                        collector.emit(LoadedResult.Loaded(AccessStateValue.UNKNOWN))
                    }
                } else {
                    collector.emit(LoadedResult.Loaded(AccessStateValue.DENIED))
                }
            }

            is AuthenticationStatus.NotAuthenticated -> {
                // Unauthenticated users are reported as allowed, with no geo or verification
                // check.
                collector.emit(LoadedResult.Loaded(AccessStateValue.ALLOWED))
            }
        }
    }
}
