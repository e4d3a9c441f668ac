package com.welbezo.sportsbook.android.auth.biometrics

import androidx.camera.core.impl.utils.executor.h

/**
 * The reason is Immediate when no email is stored, Background when no password is stored, and
 * Unknown on an exception.
 */
data class Failure(
  val reason: h,
) : BiometricCallback
