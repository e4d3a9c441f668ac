/*
 * Adapts MarketCardGenerator.createIdPrefix to an index-to-prefix function with fixed init data.
 */
package com.welbezo.shared.cards.generator

private class RuleUsedIdPrefix(private val initData: GeneratorInitData) :
    (Int) -> String {
    override fun invoke(index: Int): String = MarketCardGenerator.createIdPrefix(initData, index)
}
