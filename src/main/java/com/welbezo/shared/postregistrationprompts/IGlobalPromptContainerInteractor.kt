/*
 * Declares the global prompt container's screen interactor, with two Unit type arguments and
 * `GlobalPromptContainerInteractorActions`.
 */
package com.welbezo.shared.postregistrationprompts

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions

interface IGlobalPromptContainerInteractor : ScreenInteractor<Unit, Unit, GlobalPromptContainerInteractorActions>
