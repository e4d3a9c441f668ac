package com.welbezo.sportsbook.android.bootstrap

import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.util.Log
import com.welbezo.sportsbook.android.R
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Works out whether strong biometric authentication is available and records only a yes or no on
 * the biometrics service.
 */
internal class BiometricCapabilityCoroutine(
    private val viewModel: BootstrapViewModel,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend operator fun invoke(

        collector: FlowCollector<*>,
    ) {
        val biometricsService = viewModel.biometricsService
        val biometricManager = viewModel.biometricsCipherProvider.biometricManager
        val sdkInt = Build.VERSION.SDK_INT
        // Strong biometric availability check; 0 means authentication is possible.
        val status = run canAuthenticate@{
            // From API 30 the framework manager answers directly. If that manager is missing, the
            // result is 1, which counts as not capable.
            if (sdkInt >= 30) {
                val frameworkManager = biometricManager.b as BiometricManager?
                return@canAuthenticate if (frameworkManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    androidx.biometric.c.a(frameworkManager, 15)
                }
            }
            val injector = biometricManager.a as androidx.biometric.d
            val context = injector.a
            val keyguardManager = androidx.biometric.m.a(context)
            // The result stays 12 when no keyguard manager is found. Any nonzero value ends as not
            // capable.
            var result = 12
            if (keyguardManager != null) {
                if (sdkInt == 29) {
                    // On API 29, a reflective canAuthenticate(CryptoObject) is tried first. An Int
                    // it returns is the final answer.
                    val canAuthenticateWithCrypto = androidx.biometric.b.c()
                    if (canAuthenticateWithCrypto != null) {
                        // A fresh AES key is generated under the keystore alias so that a cipher
                        // can be initialised for the probe. Keystore or IO failures skip the
                        // probe.
                        val cryptoHolder = try {
                            val keyStore = KeyStore.getInstance("AndroidKeyStore")
                            // An AndroidKeyStore instance must be loaded with null before use.
                            keyStore.load(null)
                            val builder = androidx.biometric.g.b("androidxBiometric", 3)
                            androidx.biometric.g.d(builder)
                            androidx.biometric.g.e(builder)
                            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            androidx.biometric.g.c(keyGenerator, androidx.biometric.g.a(builder))
                            keyGenerator.generateKey()
                            val key = keyStore.getKey("androidxBiometric", null) as SecretKey?
                            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                            cipher.init(Cipher.ENCRYPT_MODE, key)
                            com.airbnb.lottie.network.c(cipher, 3)
                        } catch (e: GeneralSecurityException) {
                            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                            null
                        } catch (e: IOException) {
                            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                            null
                        }
                        val cryptoObject = if (cryptoHolder == null) {
                            null
                        } else {
                            androidx.biometric.h.a(cryptoHolder.b as Cipher)
                        }
                        if (cryptoObject != null) {
                            val failure: Exception? = try {
                                var returned: Any? = null
                                if (Build.VERSION.SDK_INT == 29) {
                                    returned = canAuthenticateWithCrypto.invoke(
                                        biometricManager.b as BiometricManager?,
                                        cryptoObject,
                                    )
                                }
                                // A non-Int return, including null, falls through to the plain
                                // framework check below.
                                if (returned is Int) {
                                    return@canAuthenticate returned
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                                null
                            } catch (e: IllegalAccessException) {
                                e
                            } catch (e: IllegalArgumentException) {
                                e
                            } catch (e: InvocationTargetException) {
                                e
                            }
                            // Reflection failures are only logged. They also fall through to the
                            // plain check.
                            if (failure != null) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", failure)
                            }
                        }
                    }
                    val frameworkManager = biometricManager.b as BiometricManager?
                    result = if (frameworkManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        1
                    } else {
                        androidx.biometric.b.a(frameworkManager)
                    }
                    val model = Build.MODEL
                    // This branch runs only on API 29, so the SDK test always holds. Models listed
                    // in assume_strong_biometrics_models keep the framework result and skip the
                    // keyguard step.
                    if (Build.VERSION.SDK_INT < 30 && model != null) {
                        val strongModels = context.resources.getStringArray(R.array.assume_strong_biometrics_models)
                        for (strongModel in strongModels) {
                            if (model == strongModel) {
                                return@canAuthenticate result
                            }
                        }
                    }
                    // A 0 from the framework is re-derived by the same rule as the API 28 branch.
                    // A nonzero m() with the second keyguard test true gives -1.
                    if (result == 0) {
                        val deviceKeyguard = androidx.biometric.m.a(injector.a)
                        result = if (deviceKeyguard == null || !androidx.biometric.m.b(deviceKeyguard)) {
                            biometricManager.m()
                        } else if (biometricManager.m() == 0) {
                            0
                        } else {
                            -1
                        }
                    }
                } else if (sdkInt == 28) {
                    // On API 28 the result stays 12 unless the package-manager check passes.
                    if (context != null && context.packageManager != null &&
                        androidx.biometric.n.a(context.packageManager)
                    ) {
                        val deviceKeyguard = androidx.biometric.m.a(injector.a)
                        result = if (deviceKeyguard == null || !androidx.biometric.m.b(deviceKeyguard)) {
                            biometricManager.m()
                        } else if (biometricManager.m() == 0) {
                            0
                        } else {
                            -1
                        }
                    }
                } else {
                    // Below API 28, biometricManager.m() alone decides.
                    result = biometricManager.m()
                }
            }
            result
        }
        // Only an exact 0 counts as capable. The 1, 12 and -1 fallbacks all record false.
        biometricsService.setBiometricsCapable(status == 0)
    }
}
