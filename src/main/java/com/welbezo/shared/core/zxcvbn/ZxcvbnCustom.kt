package com.welbezo.shared.core.zxcvbn

import com.nulabinc.zxcvbn.StandardDictionaries
import com.nulabinc.zxcvbn.StandardKeyboards
import com.nulabinc.zxcvbn.Strength
import com.nulabinc.zxcvbn.Zxcvbn
import com.nulabinc.zxcvbn.ZxcvbnBuilder
import com.nulabinc.zxcvbn.matchers.Dictionary

/**
 * zxcvbn over the library's standard word lists, each read through [loadResources] by its
 * resource path instead of by the library's own loaders.
 */
class ZxcvbnCustom(loadResources: (String) -> List<String>) {
    private val zxcvbn: Zxcvbn = ZxcvbnBuilder()
        .dictionaries(
            listOf(
                StandardDictionaries.PASSWORDS,
                StandardDictionaries.ENGLISH_WIKIPEDIA,
                StandardDictionaries.US_TV_AND_FILM,
                StandardDictionaries.SURNAMES,
                StandardDictionaries.MALE_NAMES,
                StandardDictionaries.FEMALE_NAMES,
            ).map { name -> Dictionary(name, loadResources("/com/nulabinc/zxcvbn/matchers/dictionaries/$name.txt")) }
        )
        .keyboards(StandardKeyboards.loadAllKeyboards())
        .build()

    fun measure(password: String): Strength = zxcvbn.measure(password)
}
