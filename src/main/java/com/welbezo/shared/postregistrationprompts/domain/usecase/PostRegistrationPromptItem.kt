/*
 * Pairs a prompt with an autoIncrement flag, and each instance gets a fresh uuid() by default,
 * which counts in data-class equality.
 */
package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.core.uuid
import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPrompt

data class PostRegistrationPromptItem(
    val prompt: PostRegistrationPrompt,
    val autoIncrement: Boolean,
    val uuid : String = uuid()
)
