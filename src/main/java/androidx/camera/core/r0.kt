/*
 * Serves several unrelated roles, chosen by kind and the constructor used. It can be a
 * single-image capture bundle, a completer registrar, a lazy codec-list view, a CommonMark visitor
 * that autolinks text, a growable char buffer returned to a pool, or a reader of length-prefixed
 * variable integers. The meaning of offset changes with the role: capture id, codec-list kind,
 * write position, bytes consumed or nesting depth. For the char buffer, ensureCapacity or
 * appendText fills it, toString reads it and release hands the array back.
 */
package androidx.camera.core

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.SparseArray
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.util.Collections

/**
 * Several unrelated implementations share this class; [kind] selects which one an instance serves
 * and what [payload] holds.
 */
class r0 : androidx.concurrent.futures.m, androidx.camera.core.impl.N,
    androidx.media3.exoplayer.mediacodec.v, org.commonmark.node.A {

    /**
     * Set once per constructor: 10 for autolinking, 2 for the list form, 1 for the image bundle, 4
     * for the flag form, otherwise as passed. Only toString inspects it later, for kind 9.
     */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * The only mutable counter; each role reads and writes it in its own sense.
     */
    @JvmField
    var offset: Int = 0

    constructor(offset: Int, kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
        this.offset = offset
    }

    /**
     * Autolink visitor; offset starts at 0, which is the only depth at which v rewrites text.
     */
    constructor(processor: org.commonmark.ext.autolink.internal.a) {
        kind = 10
        payload = processor
        offset = 0
    }

    constructor(offset: Int, items: List<*>) {
        kind = 2
        this.offset = offset
        payload = items
    }

    /**
     * Kinds 9 and 11 get an empty buffer; every other kind gets the 8-byte scratch that readVarInt
     * casts payload to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                payload = CharArray(0)
            }
            11 -> {
                offset = 0
                payload = StringBuilder()
            }
            else -> payload = androidx.media3.common.util.q(8)
        }
    }

    /**
     * Requires both image info and an Int under tagKey, else throws; that tag value becomes the
     * sole capture id this bundle answers to.
     */
    constructor(imageProxy: d0, tagKey: String) {
        kind = 1
        val imageInfo: a0 = imageProxy.B0()
            ?: throw IllegalArgumentException("ImageProxy has no associated ImageInfo")
        val tagValue = imageInfo.b().a.get(tagKey) as Int?
            ?: throw IllegalArgumentException("ImageProxy has no associated tag")
        offset = tagValue
        payload = imageProxy
    }

    constructor(first: Boolean, second: Boolean) {
        kind = 4
        // 0 only when both flags are false, otherwise 1.
        offset = if (!first && !second) 0 else 1
    }

    override fun C(linkRef: org.commonmark.node.z) {
        visitChildren(linkRef)
    }

    override fun E(heading: org.commonmark.node.t) {
        visitChildren(heading)
    }

    override fun K(paragraph: org.commonmark.node.u) {
        visitChildren(paragraph)
    }

    override fun L(document: org.commonmark.node.i) {
        visitChildren(document)
    }

    override fun M(quote: org.commonmark.node.x) {
        visitChildren(quote)
    }

    override fun P(bulletList: org.commonmark.node.r) {
        visitChildren(bulletList)
    }

    override fun X(emphasis: org.commonmark.node.e) {
        visitChildren(emphasis)
    }

    override fun Y(hardLineBreak: org.commonmark.node.g) {
        visitChildren(hardLineBreak)
    }

    override fun a(): List<Int> = Collections.singletonList(offset)

    /**
     * Any id other than the stored one yields an already-failed future instead of throwing.
     */
    override fun b(captureId: Int): ListenableFuture<*> {
        if (captureId != offset) {
            val error = IllegalArgumentException("Capture id does not exist in the bundle")
            return androidx.camera.core.impl.utils.futures.h(error, 1)
        }
        return androidx.camera.core.impl.utils.futures.f.d(payload as d0)
    }

    override fun b0(code: org.commonmark.node.c) {
        visitChildren(code)
    }

    /**
     * The codec array is fetched on first use with offset as the list kind and cached in payload,
     * so c and k share one snapshot.
     */
    override fun c(index: Int): MediaCodecInfo {
        if (payload == null) {
            payload = MediaCodecList(offset).codecInfos
        }
        return (payload as Array<MediaCodecInfo>)[index]
    }

    override fun d(customBlock: org.commonmark.node.f) {
        visitChildren(customBlock)
    }

    override fun e(backslash: org.commonmark.node.b) {
        visitChildren(backslash)
    }

    override fun f(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    /**
     * Stores the completer under this id in the owner's SparseArray while holding owner.b; the
     * returned string only labels the id.
     */
    override fun g(future: androidx.concurrent.futures.k): Any {
        val owner = payload as androidx.camera.camera2.internal.w0
        synchronized(owner.b) {
            (owner.c as SparseArray<Any>).put(offset, future)
        }
        return "getImageProxy(id: $offset)"
    }

    /**
     * Counts nesting in nodes of type o, the same type v builds to wrap links, so text already
     * inside one is left unlinked while offset is above 0.
     */
    override fun g0(orderedList: org.commonmark.node.o) {
        offset++
        visitChildren(orderedList)
        offset--
    }

    /**
     * Grows when size is at or below required, to the larger of required and twice currentSize.
     * For example, size 16, currentSize 10 and additional 8 give required 18, so the new size is
     * 20.
     */
    fun ensureCapacity(currentSize: Int, additional: Int) {
        val required = additional + currentSize
        val array = payload as CharArray
        if (array.size <= required) {
            val doubled = currentSize * 2
            payload = array.copyOf(if (required < doubled) doubled else required)
        }
    }

    override fun i(node: org.commonmark.node.d) {
        visitChildren(node)
    }

    override fun j(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    override fun k(): Int {
        if (payload == null) {
            payload = MediaCodecList(offset).codecInfos
        }
        return (payload as Array<MediaCodecInfo>).size
    }

    override fun l(node: org.commonmark.ext.gfm.tables.a) {
        visitChildren(node)
    }

    override fun l0(image: org.commonmark.node.n) {
        visitChildren(image)
    }

    /**
     * Reads one marker byte, then as many extra bytes as it has leading zero bits, and advances
     * offset by the total consumed.
     */
    @Throws(IOException::class)
    fun readVarInt(input: androidx.media3.extractor.l): Long {
        val scratch = payload as androidx.media3.common.util.q
        input.g(scratch.a_3, 0, 1, false)
        val firstByte = scratch.a_3[0].toInt() and 0xFF

        // The number of zeros before the first 1 on the left gives the number of extra bytes.
        if (firstByte == 0) return Long.MIN_VALUE
        // Example: 0x41 stops at mask 0x40 after one shift, so one extra byte follows; the value
        // bits are 0x01, and a next byte of 0x23 gives 0x0123 = 291, with offset growing by 2.
        var encodedSizeMask = 0x80
        var extraBytes = 0
        while ((firstByte and encodedSizeMask) == 0) {
            encodedSizeMask = encodedSizeMask shr 1
            extraBytes++
        }
        // Drop the length marker bit from the first byte.
        var result = (firstByte and encodedSizeMask.inv()).toLong()
        // Extra bytes land at indices 1 to 7 of the 8-byte scratch, after the marker at 0.
        input.g(scratch.a_3, 1, extraBytes, false)
        for (i in 0 until extraBytes) {
            result = (scratch.a_3[i + 1].toLong() and 0xFF) + (result shl 8)
        }
        offset = extraBytes + 1 + offset
        return result
    }

    override fun m0(video: org.commonmark.node.v) {
        visitChildren(video)
    }

    /** Returns the char buffer to the shared pool unless that would exceed the pool's limit. */
    fun release() {
        // The check is strict: an array that would bring the pooled total exactly to the limit is
        // dropped, not pooled.
        val pool = kotlinx.serialization.json.internal.f.c
        val array = payload as CharArray
        synchronized(pool) {
            val pooledSize = pool.b
            if (array.size + pooledSize < kotlinx.serialization.json.internal.d.a) {
                pool.b = pooledSize + array.size
                pool.a.addLast(array)
            }
        }
    }

    override fun o(): Boolean {
        return true
    }

    override fun p(lineBreak: org.commonmark.node.j) {
        visitChildren(lineBreak)
    }

    /**
     * next is read before dispatch because visiting may insert siblings after the node (v does) or
     * call j on it, which would otherwise change where the walk continues.
     */
    fun visitChildren(parent: org.commonmark.node.s) {
        var node: org.commonmark.node.s? = parent.b
        while (node != null) {
            val next: org.commonmark.node.s? = node.e
            node.a(this)
            node = next
        }
    }

    /**
     * Uses offset as the write position; an empty string changes nothing.
     */
    fun appendText(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }

        ensureCapacity(offset, length)
        text.toCharArray(payload as CharArray, offset, 0, text.length)
        offset += length
    }

    override fun s(node: org.commonmark.node.h) {
        visitChildren(node)
    }

    override fun t(thematicBreak: org.commonmark.node.k) {
        visitChildren(thematicBreak)
    }

    override fun toString(): String {
        // For kind 9 only the written prefix is returned, not the whole spare capacity.
        return if (kind == 9) String(payload as CharArray, 0, offset) else super.toString()
    }

    override fun v(textNode: org.commonmark.node.y) {
        if (offset == 0) {
            val processor = payload as org.commonmark.ext.autolink.internal.a
            val literal: String? = textNode.g
            val sourceSpans = textNode.e()
            // A position is only derived when the node has exactly one source span; otherwise the
            // new nodes carry none.
            val sourceSpan: org.commonmark.node.w? = if (sourceSpans.size == 1) {
                sourceSpans[0] as org.commonmark.node.w
            } else {
                null
            }
            val extractor = processor.a
            if (literal == null) {
                throw NullPointerException("input must not be null")
            }
            val spans = org.nibor.autolink.b(literal, org.nibor.autolink.a(extractor, literal))

            var lastNode: org.commonmark.node.s = textNode
            while (spans.hasNext()) {
                val span = spans.next() as org.nibor.autolink.d
                // A single plain span means there is nothing to link.
                if (lastNode === textNode && !spans.hasNext() && span !is org.nibor.autolink.internal.a) {
                    return
                }
                val beginIndex = span.beginIndex
                val endIndex = span.endIndex
                val linkText = org.commonmark.node.y(literal.substring(beginIndex, endIndex))
                if (sourceSpan != null) {
                    // Each piece keeps the original span's a_3 and records its own begin index and
                    // length within the literal.
                    linkText.b(org.commonmark.node.w(sourceSpan.a_3, beginIndex, endIndex - beginIndex))
                }

                if (span is org.nibor.autolink.internal.a) {
                    var dest = linkText.g
                    if (span.a_3 === org.nibor.autolink.c.EMAIL) {
                        dest = "mailto:$dest"
                    }
                    val link: org.commonmark.node.s = org.commonmark.node.o(
                        dest,
                        null as String?
                    )
                    link.c(linkText)
                    link.h(linkText.e())
                    // The new node goes after the last one inserted, so the pieces keep the
                    // literal's order.
                    lastNode.f(link)
                    lastNode = link
                    continue
                }
                lastNode.f(linkText)
                lastNode = linkText
            }
            // Reached only after at least one link span was seen. The pieces now follow the
            // original, and j is called on it.
            textNode.j()
        }
    }

    override fun w(emphasis: org.commonmark.node.l) {
        visitChildren(emphasis)
    }

    override fun x(softLineBreak: org.commonmark.node.m) {
        visitChildren(softLineBreak)
    }

    override fun y(strongEmphasis: org.commonmark.node.p) {
        visitChildren(strongEmphasis)
    }
}
