package androidx.camera.camera2.internal

import apptentive.com.android.network.q
import apptentive.com.android.serialization.json.b
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import kotlin.text.Charsets

class j0(val body: Any) : q {
    constructor() : this(Any())

    override val contentType: String = "application/json"

    /**
     * Gets the content of the request as a string.
     */
    override fun asString(): String {
        // This uses the same path as a(), so the string matches the bytes written.
        return ByteArrayOutputStream().also { a(it) }.toByteArray().toString(Charsets.UTF_8)
    }

    /**
     * Write the content of the request to output.
     */
    override fun a(output: OutputStream) {
        // The body is serialized by b.b and written as UTF-8.
        output.write(b.b(body).toByteArray(Charsets.UTF_8))
    }
}
