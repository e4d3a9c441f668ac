/*
 * Wraps a javax.crypto Cipher as one kind of BiometricResult.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import javax.crypto.Cipher

internal class BiometricCipherHolder(val cipher: Cipher) : BiometricResult()
