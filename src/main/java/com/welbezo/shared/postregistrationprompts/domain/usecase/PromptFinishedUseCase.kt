/*
 * Declares one operation with no arguments and no result, called like a function through invoke.
 */
package com.welbezo.shared.postregistrationprompts.domain.usecase

interface PromptFinishedUseCase {

    operator fun invoke()
}
