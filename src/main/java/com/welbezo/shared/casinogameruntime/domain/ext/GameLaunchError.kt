/*
 * Turns a null GameLaunchError into UnknownFailure and leaves non-null errors unchanged.
 */
package com.welbezo.shared.casinogameruntime.domain.ext

import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError

fun GameLaunchError?.orUnknown(): GameLaunchError = this ?: GameLaunchError.UnknownFailure
