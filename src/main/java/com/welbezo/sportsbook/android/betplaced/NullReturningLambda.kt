package com.welbezo.sportsbook.android.betplaced

/** Content type lambda that returns null for every item. */
object NullReturningLambda : Function1<Any?, Nothing?> {

    /**
     * Returning null for every item puts all items under one shared content type.
     */
    override fun invoke(item: Any?): Nothing? {

        return null
    }
}
