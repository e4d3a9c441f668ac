/*
 * Packs several unrelated roles into one class, chosen by the constructor: a, set once, records
 * the kind, and the shared fields b and c mean something different for each kind. For kind 5, b
 * holds 64 bits and c links the next t for the bits above them, so the bit methods walk that
 * chain, taking 64 off the index at each step. The other constructors store a wrapped object in c
 * and use b as an offset, size or timestamp. Methods that cast c only work on an instance built by
 * the matching constructor; any other cast throws ClassCastException.
 */
package androidx.camera.camera2.internal

import android.os.SystemClock
import java.io.IOException

class t : androidx.media3.exoplayer.dash.h, androidx.media3.extractor.p,
    androidx.media3.extractor.q, com.apollographql.apollo3.api.http.d {
    @JvmField val a: Int
    @JvmField var b: Long = 0L
    @JvmField var c: Any? = null

    constructor(obj: Any?, kind: Int, value: Long) {
        this.a = kind
        this.b = value
        this.c = obj
    }

    constructor(source: okio.E) {
        this.a = 8
        this.c = source
        this.b = 262144L
    }

    /**
     * b becomes the base that getPosition, getLength and o subtract, so the wrapped input appears
     * to start at startOffset; input.d is checked against startOffset first.
     */
    constructor(input: androidx.media3.extractor.l, startOffset: Long) {
        this.a = 3
        this.c = input
        androidx.media3.common.util.l.b(input.d >= startOffset)
        this.b = startOffset
    }

    /**
     * timeOffset is subtracted from the times returned by a and added to the time looked up in l.
     */
    constructor(chunkIndex: androidx.media3.extractor.j?, timeOffset: Long) {
        this.a = 1
        this.c = chunkIndex
        this.b = timeOffset
    }

    /**
     * b caches the byte count of the ByteString, which j() returns.
     */
    constructor(byteString: okio.m) {
        this.a = 6
        this.c = byteString
        this.b = byteString.size().toLong()
    }

    /**
     * Kind 7 gets its own c and b; every other kind, including the kind 5 links made by z, starts
     * with no bits set and no chain.
     */
    constructor(kind: Int) {
        this.a = kind
        when (kind) {
            7 -> {
                this.c = androidx.camera.core.impl.a0(1)
                this.b = Int.MAX_VALUE.toLong()
            }
            else -> this.b = 0L
        }
    }

    /**
     * b of -1 marks that C has not yet recorded its start time.
     */
    constructor(owner: v?) {
        this.a = 0
        this.c = owner
        this.b = -1L
    }

    override fun A(): Boolean {
        return true
    }

    // Bits from index 64 on are kept in the chained t stored in c.
    fun B(index: Int): Boolean {
        if (index < 64) {
            return (this.b and (1L shl index)) != 0L
        }
        // Reading a high index allocates empty links through z instead of returning false straight
        // away.
        z()
        return (this.c as t).B(index - 64)
    }

    // The delay grows the longer it has been since the first call.
    fun C(): Int {
        // Returns 700 whenever the owner's c() is false, without starting the clock.
        if (!(this.c as v).c()) {
            return 700
        }
        val uptimeMillis = SystemClock.uptimeMillis()
        // The first call with the owner's c() true stores the current uptime; later calls measure
        // from it.
        if (this.b == -1L) {
            this.b = uptimeMillis
        }
        val elapsed = uptimeMillis - this.b
        // Example: 150000 ms elapsed gives 2000, 400000 gives 4000, and anything up to 120000
        // gives 1000.
        if (elapsed > 120000L) {
            return if (elapsed <= 300000L) 2000 else 4000
        }
        return 1000
    }

    override fun D(): Long {
        return 0L
    }

    // Inserts a bit at index, shifting higher bits up; the top bit moves into the chained t.
    fun E(index: Int, value: Boolean) {
        if (index < 64) {
            val bits = this.b
            val topBitSet = (Long.MIN_VALUE and bits) != 0L
            // Example: bits 0b101 and index 1 give lowMask 0b1; the upper part 0b100 shifts to
            // 0b1000 and the low bit is kept, giving 0b1001 before bit 1 is written.
            val lowMask = (1L shl index) - 1L
            this.b = ((bits and lowMask.inv()) shl 1) or (bits and lowMask)
            if (value) {
                I(index)
            } else {
                x(index)
            }
            // The old bit 63 was shifted out and becomes bit 0 of the next link; once a chain
            // exists, a zero is pushed as well, so the later links shift in step.
            if (topBitSet || this.c != null) {
                z()
                (this.c as t).E(0, topBitSet)
                return
            }
            return
        }
        z()
        (this.c as t).E(index - 64, value)
    }

    override fun F(segmentNum: Long, nowUs: Long): Long {
        // Returns field a of the wrapped j whatever the arguments.
        return (this.c as androidx.media3.extractor.j).a.toLong()
    }

    // Removes the bit at index, shifting higher bits down and pulling in the lowest bit of the chained t.
    fun G(index: Int): Boolean {
        if (index >= 64) {
            z()
            return (this.c as t).G(index - 64)
        }
        val mask = 1L shl index
        val bits = this.b
        val wasSet = (bits and mask) != 0L
        val cleared = bits and mask.inv()
        this.b = cleared
        val lowMask = mask - 1L
        // Bits below index stay put, and bits above it rotate right by one; because bit index and
        // everything below it were cleared, the rotation brings a 0 into bit 63. Example: removing
        // index 1 from 0b1011 gives cleared 0b1001, then 0b101.
        this.b = (cleared and lowMask) or java.lang.Long.rotateRight(lowMask.inv() and cleared, 1)
        val next = this.c as t?
        if (next != null) {
            // Refills bit 63 from the next link's bit 0, then removes that bit there, so the whole
            // chain shifts down by one.
            if (next.B(0)) {
                I(63)
            }
            (this.c as t).G(0)
        }
        return wasSet
    }

    /**
     * Clears every link but keeps the chain allocated.
     */
    fun H() {
        this.b = 0L
        val next = this.c as t?
        next?.H()
    }

    fun I(index: Int) {
        if (index < 64) {
            this.b = (1L shl index) or this.b
            return
        }
        z()
        (this.c as t).I(index - 64)
    }

    override fun a(segmentNum: Long): Long {
        // segmentNum is narrowed with toInt before indexing e.
        return (this.c as androidx.media3.extractor.j).e[segmentNum.toInt()] - this.b
    }

    override fun b(segmentNum: Long, periodDurationUs: Long): Long {
        return (this.c as androidx.media3.extractor.j).d[segmentNum.toInt()]
    }

    override fun c(periodDurationUs: Long, nowUs: Long): Long {
        return 0L
    }

    override fun e(periodDurationUs: Long, nowUs: Long): Long {
        return -9223372036854775807L
    }

    override fun f(segmentNum: Long): androidx.media3.exoplayer.dash.manifest.j {
        val index = segmentNum.toInt()
        val chunkIndex = this.c as androidx.media3.extractor.j
        // Takes the c and b entries at the same index, with null as the first argument.
        return androidx.media3.exoplayer.dash.manifest.j(null, chunkIndex.c[index], chunkIndex.b[index])
    }

    @Throws(IOException::class)
    override fun g(target: ByteArray?, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (this.c as androidx.media3.extractor.l).g(target, offset, length, allowEndOfInput)
    }

    override fun getContentType(): String {
        return "application/json"
    }

    override fun getLength(): Long {
        return (this.c as androidx.media3.extractor.l).c - this.b
    }

    /**
     * Example: input.d of 1000 with startOffset 200 reports position 800.
     */
    override fun getPosition(): Long {
        return (this.c as androidx.media3.extractor.l).d - this.b
    }

    override fun i() {
        (this.c as androidx.media3.extractor.l).f = 0
    }

    override fun j(): Long {
        return this.b
    }

    @Throws(IOException::class)
    override fun k(target: ByteArray?, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (this.c as androidx.media3.extractor.l).k(target, offset, length, allowEndOfInput)
    }

    override fun l(timeUs: Long, periodDurationUs: Long): Long {
        // Adds b to timeUs before the lookup in e, reversing the subtraction done in a.
        return androidx.media3.common.util.x.e((this.c as androidx.media3.extractor.j).e, timeUs + this.b, true).toLong()
    }

    override fun m(bufferedSink: okio.j) {
        bufferedSink.M0(this.c as okio.m)
    }

    override fun n(seekMap: androidx.media3.extractor.A?) {
        // Wraps the seek map together with this instance before passing it on, so here c must be
        // an extractor.q.
        val wrapped = androidx.media3.extractor.jpeg.c(this, seekMap, seekMap)
        (this.c as androidx.media3.extractor.q).n(wrapped)
    }

    override fun o(): Long {
        return (this.c as androidx.media3.extractor.l).o() - this.b
    }

    @Throws(IOException::class)
    override fun p(length: Int) {
        (this.c as androidx.media3.extractor.l).a(length, false)
    }

    override fun q() {
        (this.c as androidx.media3.extractor.q).q()
    }

    override fun r(periodDurationUs: Long): Long {
        return (this.c as androidx.media3.extractor.j).a.toLong()
    }

    @Throws(IOException::class)
    override fun read(target: ByteArray?, offset: Int, length: Int): Int {
        return (this.c as androidx.media3.extractor.l).read(target, offset, length)
    }

    @Throws(IOException::class)
    override fun readFully(target: ByteArray?, offset: Int, length: Int) {
        (this.c as androidx.media3.extractor.l).k(target, offset, length, false)
    }

    @Throws(IOException::class)
    override fun s(length: Int) {
        (this.c as androidx.media3.extractor.l).s(length)
    }

    override fun toString(): String {
        // Kind 5 prints the higher links first, so the most significant word is on the left, with
        // the words joined by xx.
        when (this.a) {
            5 -> {
                val next = this.c as t?
                if (next == null) {
                    return java.lang.Long.toBinaryString(this.b)
                }
                return next.toString() + "xx" + java.lang.Long.toBinaryString(this.b)
            }
            else -> return super.toString()
        }
    }

    override fun u(id: Int, type: Int): androidx.media3.extractor.G {
        return (this.c as androidx.media3.extractor.q).u(id, type)
    }

    @Throws(IOException::class)
    override fun w(target: ByteArray?, offset: Int, length: Int) {
        (this.c as androidx.media3.extractor.l).g(target, offset, length, false)
    }

    /**
     * Unlike I, does nothing when the needed link is missing rather than allocating it.
     */
    fun x(index: Int) {
        if (index < 64) {
            this.b = (1L shl index).inv() and this.b
            return
        }
        val next = this.c as t?
        next?.x(index - 64)
    }

    /**
     * Counts the set bits below index across the chain. Example: bits 0b1011 and index 2 give
     * bitCount(0b11) = 2; with no next link, any index of 64 or more counts the whole word.
     */
    fun y(index: Int): Int {
        val next = this.c as t?
        if (next == null) {
            return if (index >= 64) java.lang.Long.bitCount(this.b) else java.lang.Long.bitCount(this.b and ((1L shl index) - 1L))
        } else if (index < 64) {
            return java.lang.Long.bitCount(this.b and ((1L shl index) - 1L))
        } else {
            return next.y(index - 64) + java.lang.Long.bitCount(this.b)
        }
    }

    /**
     * Appends an empty kind 5 link when there is none; the bit methods call this before casting c
     * to t.
     */
    fun z() {
        if (this.c == null) {
            this.c = t(5)
        }
    }
}
