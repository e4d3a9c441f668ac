package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.ui.semantics.K
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.nio.ByteBuffer
import java.security.MessageDigest

@Suppress("FunctionName")
internal fun SemanticsTagOrDigestFunction(
    value: String,
    kind: Int,
): (Any?) -> Any? = { receiver ->
    when (kind) {
        0 -> {
            K.g(value, receiver as SemanticsPropertyReceiver)
            Unit
        }

        1 -> {
            K.g(value, receiver as SemanticsPropertyReceiver)
            Unit
        }

        2 -> {
            K.g(value, receiver as SemanticsPropertyReceiver)
            Unit
        }

        3 -> {
            K.g(value, receiver as SemanticsPropertyReceiver)
            Unit
        }

        4 -> {
            K.g(value, receiver as SemanticsPropertyReceiver)
            Unit
        }

        else -> {
            // Hashes the buffered handshake bytes with the algorithm named by value
            val handshakes = receiver as kotlinx.io.i
            // Throws NoSuchAlgorithmException when value names no algorithm available on the
            // platform.
            val digest = MessageDigest.getInstance(value)!!
            val buffer = io.ktor.network.util.a.a.m0() as ByteBuffer
            try {
                while (!handshakes.p0()) {
                    val remaining = buffer.remaining()
                    kotlinx.io.j.f(handshakes, buffer)
                    if (remaining - buffer.remaining() == -1) break
                    // Flip so the digest reads only the bytes just written, then clear to refill
                    // from the start.
                    buffer.flip()
                    digest.update(buffer)
                    buffer.clear()
                }
                digest.digest()
            } finally {
                // The buffer is handed back even when reading or hashing throws.
                io.ktor.network.util.a.a.Q0(buffer)
            }
        }
    }
}
