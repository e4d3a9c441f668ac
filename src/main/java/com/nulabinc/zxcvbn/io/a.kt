package com.nulabinc.zxcvbn.io

import android.text.TextUtils
import androidx.emoji2.text.n
import androidx.emoji2.text.u
import androidx.media3.common.util.q
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Holds a string together with a mode: a resource name (mode 3), a Dolby Vision codec
 * string (mode 2) or an emoji sequence that emoji processing should skip (mode 4).
 */
class a(@JvmField var b: String?, @JvmField val a: Int) :
    n {
  constructor() : this(null, 4)

  constructor(name: String) : this(name, 3)

  override fun A(sequence: CharSequence, start: Int, end: Int, emoji: u): Boolean {
    return if (!TextUtils.equals(sequence.subSequence(start, end), b)) {
      true
    } else {
      // Keep the two low bits and mark the matched sequence as excluded.
      emoji.c = emoji.c and 3 or 4
      false
    }
  }

  @Throws(FileNotFoundException::class)
  fun a(): InputStream {
    val resourceName = b

    // Any Throwable from a lookup counts as not found, so the next class loader is still tried.
    fun <T> resolveResource(action: () -> T): T? {
      return try {
        action()
      } catch (t: Throwable) {
        null
      }
    }

    // Lookups run in order, and each later one runs only when the earlier ones returned null.
    // FileNotFoundException is thrown only after all four fail.
    var result: InputStream? =
        com.nulabinc.zxcvbn.io.a::class.java.getResourceAsStream(resourceName)

    if (result == null) {
      result = resolveResource {
        Thread.currentThread().contextClassLoader.getResourceAsStream(
            resourceName!!)
      }
      if (result == null) {
        result = resolveResource {
          com.nulabinc.zxcvbn.io.a::class.java.classLoader.getResourceAsStream(resourceName)
        }
        if (result == null) {
          result = resolveResource {
            ClassLoader.getSystemClassLoader().getResourceAsStream(resourceName)
          }
          if (result == null) {
            throw FileNotFoundException("Could not get resource as stream")
          }
        }
      }
    }

    return result
  }

  override fun getResult(): Any {
    return this
  }

  override fun toString(): String {
    return when (a) {
      // Only mode 3 prints the bare name, and b must then be non-null.
      3 -> b!!
      else -> super.toString()
    }
  }

  companion object {
    /** Builds a Dolby Vision codec string from the profile and level bits in [data]. */
    @JvmStatic
    fun b(data: q): a? {
      data.H(2)
      val prof = data.u()
      val profile = prof shr 1
      // The low bit of the first value becomes bit 5 of level. For example, 0x0B gives profile 5
      // and level 32; a second value of 0x30 adds 6, making level 38.
      var level = prof and 1 shl 5
      level = level or (data.u() shr 3 and 0x1F)

      // Profiles other than 4, 5, 7, 8 and 9 yield null.
      val prefix = when (profile) {
        4, 5, 7 -> "dvhe"
        8 -> "hev1"
        9 -> "avc3"
        else -> return null
      }
      // Levels below 10 are zero-padded, so profile 8 level 6 gives "hev1.08.06".
      return a(prefix + ".0" + profile + (if (level >= 10) "." else ".0") + level, 2)
    }
  }
}
