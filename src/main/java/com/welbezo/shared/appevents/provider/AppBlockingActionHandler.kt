/*
 * Binds the generic interactor action handler to blocking-screen actions and their action-type
 * enum.
 */
package com.welbezo.shared.appevents.provider

import com.welbezo.shared.appevents.AppBlockingScreenActions
import com.welbezo.shared.core.InteractorActionHandler

interface AppBlockingActionHandler : InteractorActionHandler<AppBlockingScreenActions, AppBlockingActionType>
