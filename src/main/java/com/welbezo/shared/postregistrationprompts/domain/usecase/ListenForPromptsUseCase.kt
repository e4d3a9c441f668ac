package com.welbezo.shared.postregistrationprompts.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Provides the flow of post-registration prompts
 */
public interface ListenForPromptsUseCase {

	/** Observable flow that emits a [PostRegistrationPromptItem] object */
	val postRegFlow: Flow<PostRegistrationPromptItem?>
}
