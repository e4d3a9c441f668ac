/*
 * Binds the generic action handler to the prompt container's action and input-action types.
 */
package com.welbezo.shared.postregistrationprompts.provider

import com.welbezo.shared.core.InteractorActionHandler

interface PromptsActionHandler :
    InteractorActionHandler<GlobalPromptContainerInteractorActions, GlobalPromptContainerInteractorInputActions>
