package com.welbezo.shared.support.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.support.domain.data.source.SupportDataSource
import com.welbezo.shared.support.domain.model.ConversationModel
import com.welbezo.shared.support.domain.repository.SupportRepository
import kotlinx.datetime.Clock

/**
 * Picks the support conversation ID for the current user, keeping stored ones only while their
 * owner and activity allow it.
 */
internal class DefaultSupportConversationUsecase(
    private val repository: SupportRepository,
    private val dataSource: SupportDataSource,
    private val ffActions: FeatureConfigDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions
) : SupportConversationUsecase {

    /**
     * Given [accountID], what is the [SupportAuthStatus]?
     */
    private fun getChatAuthStatus(accountID: String?, conversationAccountID: String?) =
        when {
            //! You are logged out.  Chat requires login.
            accountID == null && conversationAccountID != null -> SupportAuthStatus.LOGIN_NEEDED

            //! You are logged in but as a different user than the one who owns the conversation.
            accountID != null && conversationAccountID != null && accountID != conversationAccountID -> SupportAuthStatus.ERROR

            else -> SupportAuthStatus.VALID
        }

    /**
     * Create a new conversation ID for the current user.
     */
    private fun createNewConversationID(accountID: String?) =
        NativeExtensionsAndroid.uuid().also {
            // The owner account is stored with the ID. A null owner (logged out) later yields
            // VALID for any account.
            repository.setConversationId(it)
            repository.setConversationAccountId(accountID)
        }

    /**
     * Checks whether the last opening of support is older than the configured timeout,
     * and records the current time as the last opening.
     */
    private fun isConversationExpired(): Boolean {
        // Compared with epoch milliseconds, so the timeout must be in milliseconds too.
        val conversationTimeoutMs = ffActions.configurations.supportChatConfig.conversationTimeoutMs
        val now = Clock.System.now().toEpochMilliseconds()
        val lastOpened = repository.getLastTimeSupportOpened()
        // With no earlier opening this is never expired. Timeout 600000 and 600001 ms elapsed
        // gives expired; exactly 600000 does not.
        val isExpired = lastOpened?.let { (now - it) > conversationTimeoutMs } ?: false
        // Written on every call, so the next call measures from this opening.
        repository.setLastTimeSupportOpened(now)
        return isExpired
    }

    override suspend fun invoke(notificationConversationId: String?): ConversationModel {
        val accountID = authenticationDomainActions.authenticatedUser?.accountId

        //! If the user has been away long enough, drop the stored conversation
        //! so that a new one is started.
        if (isConversationExpired() && (notificationConversationId == null)) {
            // isConversationExpired runs before the null check so the opening time is always
            // recorded. Swapping the operands would skip that when a notification ID is given.
            repository.setConversationId(null)
        }

        if (notificationConversationId != null) {
            // The notification ID replaces the stored one before the owner check.
            // conversationAccountId is left as it was, so the check uses the previously stored
            // owner.
            repository.apply {
                //! Use the conversation ID from the notification
                setConversationId(notificationConversationId)
            }

            //! Compare the current account with the account that owns the stored conversation
            val authStatus = getChatAuthStatus(accountID, repository.getConversationAccountId())
            return when (authStatus) {
                //! The current account doesn't match the conversation's account.
                //! Make them a new conversation.
                SupportAuthStatus.ERROR -> {
                    ConversationModel(
                        createNewConversationID(accountID)
                    )
                }

                else -> ConversationModel(
                    notificationConversationId,
                    authStatus == SupportAuthStatus.LOGIN_NEEDED
                )
            }
        }

        val conversationId = repository.getConversationId()

        //! No stored conversation: create a new one
        if (conversationId == null) {
            return ConversationModel(
                createNewConversationID(accountID)
            )
        }

        //! Ask the data source whether the stored conversation is still active
        val conversationModel = dataSource.checkIfConversationIsActive(
            conversationID = conversationId
        ).getOrNull()

        // A failed lookup gives a null model. The check below treats that as ended, so a new ID is
        // made.
        val authStatus = getChatAuthStatus(accountID, conversationModel?.accountId)

        //! If the conversation is still active and doesn't belong to another account,
        //! return the current ID and whether a login is needed.
        //!
        //! Otherwise return a new ID.
        return when {
            (conversationModel?.hasConversationEnded != false) ||
                    (authStatus == SupportAuthStatus.ERROR)
            ->
                ConversationModel(
                    createNewConversationID(accountID)
                )

            else ->
                ConversationModel(
                    conversationId,
                    authStatus == SupportAuthStatus.LOGIN_NEEDED
                )
        }
    }

    /**
     * LOGIN_NEEDED means nobody is logged in but the conversation has an owner.
     */
    enum class SupportAuthStatus {
        LOGIN_NEEDED,
        //! The conversation can be used by the current user
        VALID,
        //! The user is logged in with a different account than the one that owns the conversation.
        ERROR
    }
}
