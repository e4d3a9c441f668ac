package com.welbezo.shared.postregistrationprompts.domain

import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType

interface PostRegPromptsAnalytics {
    fun trackPromptContainerAction(isStart: Boolean): Unit = TODO()

    fun trackPromptDisplayed(prompt: PostRegistrationPromptType): Unit = TODO()

    fun trackPromptFinished(destination: String, performedKyc: Boolean): Unit = TODO()

    fun trackPromptState(isActive: Boolean): Unit = TODO()

    fun trackSyncEvent(durationSeconds: Int, isEntering: Boolean): Unit = TODO()
}
