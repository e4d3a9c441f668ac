/*
 * Returns a strength score for an input string from one of two zxcvbn engines, chosen on every
 * call by the file-level customZxcvbnEnabled flag. The custom engine loads its word lists through
 * loadZxcvbnResources and is built once per instance, on first use.
 */
package com.welbezo.shared.zxcvbn

import com.welbezo.shared.core.zxcvbn.ZxcvbnCustom
import com.welbezo.shared.zxcvbn.domain.ZxcvbnContract
import com.nulabinc.zxcvbn.Zxcvbn

internal class AndroidZxcvbnContract : ZxcvbnContract {
  private var customZxcvbn: ZxcvbnCustom? = null
  private val zxcvbn = Zxcvbn()

  private fun loadResources(it: String) : List<String> {
    return loadZxcvbnResources(it)
  }

  override fun getCrackTimeDisplay(input: String): Int {
    if (customZxcvbnEnabled) {
      // Created lazily on first use and reused afterwards
      val localCustomZxcvbn = customZxcvbn ?: ZxcvbnCustom(::loadResources).also {
        customZxcvbn = it
      }

      val strength = localCustomZxcvbn.measure(input)

      return strength.score
    } else {
      return zxcvbn.measure(input).score
    }
  }
}
