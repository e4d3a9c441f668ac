package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import kotlinx.coroutines.flow.Flow

/**
 * Provides the flow of post-registration prompts
 */
public interface ListenForPromptsUseCase {

	/** Observable flow that emits a [PostRegistrationPromptType] object */
	val postRegFlow: Flow<PostRegistrationPromptType>
}
