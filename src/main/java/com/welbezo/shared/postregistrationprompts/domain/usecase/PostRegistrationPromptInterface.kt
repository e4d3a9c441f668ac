/*
 * Contract for one post-registration prompt source: its priority, an optional retry flow, whether
 * completed KYC is required, and a check that returns a prompt type or null.
 */
package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import kotlinx.coroutines.flow.Flow

interface PostRegistrationPromptInterface {
    val priority: PostRegistrationPriority
    val retryFlow: Flow<PostRegistrationPromptItem>?
    val kycCompleteRequired: Boolean
    suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType?
}
