/*
 * Turns the current list of betslip selection ids into JSON request strings for the streaming
 * socket. addItems replaces the held list. observeMessages reacts to each non-empty list by
 * combining the channel config, the socket config, the auth status and a resend trigger, and it
 * encodes one request for every combined emission. resendMessages pushes the trigger, so the
 * latest request is built and emitted again without the list changing.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.repository

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfigActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderRequest
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderRequestInternal
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderSelectionItem
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.serialization.json.Json

class DefaultSocketRequestMessageRepository(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val config: StreamingSocketConfigActions,
    private val authActions: AuthenticationDomainActions
) : SocketRequestMessageRepository {
    /**
     * One encoder is shared by every request built in observeMessages.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * This is a pure trigger whose Unit values are ignored, and each emission re-runs the
     * request-building step below.
     */
    private val resendFlow = sharedFlow<Unit>()

    /**
     * As a StateFlow, setting a list equal to the current one emits nothing new, so no request is
     * rebuilt.
     */
    private val messages = MutableStateFlow(emptyList<BetslipIdItemData>())

    override fun addItems(ids: List<BetslipIdItemData>) {
        // The whole list is replaced; earlier ids are not kept.
        messages.value = ids
    }

    override fun getMessages(): List<BetslipIdItemData> = messages.value

    override fun observeMessages(): Flow<String?> {
        // Empty lists are filtered out before flatMapLatest, so setting an empty list leaves the
        // previous list's request stream running.
        return messages
            .filter { it.isNotEmpty() }
            .flatMapLatest { betslipItemIds ->
                combine(
                    featureConfigDomainActions.listenForDistinctConfig { it.amelcoChannel },
                    config.observeConfigs(),
                    authActions.observeAuthenticationChanges(),
                    // Emits once up front so a request goes out without waiting for a resend
                    resendFlow.onStart { emit(Unit) }
                ) { amelcoChannel, streamingSocketConfig, authStatus, _ ->
                    Triple(amelcoChannel, streamingSocketConfig, authStatus)
                }.transform { (amelcoChannel, streamingSocketConfig, authStatus) ->
                    val channelCode = streamingSocketConfig.channelCode.ifEmpty { amelcoChannel }
                    // Ids that aren't valid numbers are dropped, so ["12", "x"] gives one item.
                    // All-invalid input sends an empty selection list.
                    val betslipSelectionIds = betslipItemIds.mapNotNull { value ->
                        value.selectionId.toLongOrNull()
                    }.map { BetslipBuilderSelectionItem(it, false, false, false) }

                    // Any status other than Authenticated yields a null token, and the request is
                    // then sent without a session.
                    val token = (authStatus as? AuthenticationStatus.Authenticated)?.token

                    val request = BetslipBuilderRequest(
                        request = BetslipBuilderRequestInternal(
                            channel = channelCode,
                            selections = betslipSelectionIds,
                            sessionToken = token
                        )
                    )

                    val jsonStr = json.encodeToString(BetslipBuilderRequest.serializer(), request)
                    emit(jsonStr)
                }
            }
    }

    override fun resendMessages() {
        // This does not suspend, and it has an effect only while observeMessages is being
        // collected.
        resendFlow.tryEmit(Unit)
    }
}
