package androidx.camera.core.impl.utils.executor

import java.security.MessageDigest

/**
 * The app's string hashing helper that the original build merged into this package: analytics
 * properties of type STRING_HASHED are sent as this hash, never as the raw value.
 */
object h {

    /**
     * SHA-256 of the UTF-8 bytes, as lowercase hex. Example: "abc" gives "ba7816bf...f20015ad".
     */
    @JvmStatic
    fun N(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
