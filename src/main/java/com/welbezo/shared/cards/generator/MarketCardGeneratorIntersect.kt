/*
 * Keeps only the ids present in both the receiver and the given set.
 */
package com.welbezo.shared.cards.generator

private fun Set<String>.intersectWith(tableIds: Set<String>): Set<String> = this.intersect(tableIds)
