/*
 * Builds a one-argument function whose behaviour depends on kind. Kinds 0 through 4 cast the
 * receiver to SemanticsPropertyReceiver, set its test tag to value and return Unit. Any other kind
 * treats the receiver as a kotlinx.io Source and returns a digest of its remaining bytes.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import io.ktor.network.util.DefaultByteBufferPool
import kotlinx.io.readAtMostTo
import java.nio.ByteBuffer
import java.security.MessageDigest

@Suppress("FunctionName")
internal fun SemanticsTagOrDigestFunction(
    value: String,
    kind: Int,
): (Any?) -> Any? = { receiver ->
    when (kind) {
        0 -> {
            (receiver as SemanticsPropertyReceiver).testTag = value
            Unit
        }

        1 -> {
            (receiver as SemanticsPropertyReceiver).testTag = value
            Unit
        }

        2 -> {
            (receiver as SemanticsPropertyReceiver).testTag = value
            Unit
        }

        3 -> {
            (receiver as SemanticsPropertyReceiver).testTag = value
            Unit
        }

        4 -> {
            (receiver as SemanticsPropertyReceiver).testTag = value
            Unit
        }

        else -> {
            // Hashes the buffered handshake bytes with the algorithm named by value
            val handshakes = receiver as kotlinx.io.Source
            // getInstance throws NoSuchAlgorithmException when value is not a known algorithm
            // name.
            val digest = MessageDigest.getInstance(value)!!
            // The buffer is borrowed from a shared pool, so the finally block must give it back
            // even when reading or hashing throws.
            val buffer = DefaultByteBufferPool.borrow() as ByteBuffer
            try {
                while (!handshakes.exhausted()) {
                    val remaining = buffer.remaining()
                    handshakes.readAtMostTo(buffer)
                    if (remaining - buffer.remaining() == -1) break
                    // flip exposes the bytes just read to digest.update, and clear empties the
                    // buffer for the next read.
                    buffer.flip()
                    digest.update(buffer)
                    buffer.clear()
                }
                // The finished digest bytes are this branch's result.
                digest.digest()
            } finally {
                DefaultByteBufferPool.recycle(buffer)
            }
        }
    }
}
