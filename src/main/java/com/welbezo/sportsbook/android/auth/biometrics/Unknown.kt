package com.welbezo.sportsbook.android.auth.biometrics

import androidx.camera.core.impl.utils.executor.h

/**
 * Wraps any throwable caught while loading credentials; used as a Failure reason.
 */
internal data class Unknown(
  val exception: Throwable,
) : h()
