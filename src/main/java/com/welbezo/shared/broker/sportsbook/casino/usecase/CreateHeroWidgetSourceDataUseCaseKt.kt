@file:JvmName("CreateHeroWidgetSourceDataUseCaseKt")

package com.welbezo.shared.broker.sportsbook.casino.usecase

/**
 * Takes n items from a list conforming to a predicate where true is a special case.
 * For example takeFor(5) { it.qualityScore == 5} will yield a list of any 5 items
 * that have a quality score of 5 paired with any remaining items that may not match
 * the special case.
 */
fun <T> Iterable<T>.takeFor(n : Int, typePredicate: (T) -> Boolean) : Iterable<T>{
    val list = mutableListOf<T>()
    var count = n
    // Negative n gives an empty list; zero keeps only the non-matching items.
    if(count < 0) return list
    for(o in this){
        if(!typePredicate(o)){
            list.add(o)
        }
        // Order is kept and extra matches are dropped: n=1 on [m1,x,m2] gives [m1,x].
        if(typePredicate(o) && count > 0){
            list.add(o)
            count--
        }
    }
    return list
}
