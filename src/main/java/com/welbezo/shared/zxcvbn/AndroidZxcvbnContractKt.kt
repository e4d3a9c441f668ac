/*
 * Exposes the contract as a fresh AndroidZxcvbnContract on each access, plus a one-way switch to
 * the custom engine.
 */
@file:JvmName("AndroidZxcvbnContractKt")

package com.welbezo.shared.zxcvbn

import com.welbezo.shared.zxcvbn.domain.ZxcvbnContract

internal val zxcvbnContract: ZxcvbnContract
  get() = AndroidZxcvbnContract()

internal var customZxcvbnEnabled = false

fun setCustomZxcvbn() {
  customZxcvbnEnabled = true
}
