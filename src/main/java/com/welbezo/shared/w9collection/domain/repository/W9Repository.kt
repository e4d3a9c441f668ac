/*
 * Keeps the W9 collection state in memory: form fields keyed by Type, the latest W2G settlement,
 * the W9-required event, flags, and a casino game state flow. Only the W9-required event is also
 * written to the CacheStore under W2G_PARAM_KEY, by the set and complete calls. It is read back
 * lazily from the cache when memory holds none. resetState clears the form data and its flags but
 * leaves the settlement, the required event and the login flag.
 */
package com.welbezo.shared.w9collection.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.w9collection.domain.data.CasinoGameState
import com.welbezo.shared.w9collection.domain.data.Type
import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import com.welbezo.shared.w9collection.domain.data.W2GEventType
import com.welbezo.shared.w9collection.domain.data.W2GSettlementDomainModel
import com.welbezo.shared.w9collection.domain.data.W9FormDomainModel
import com.welbezo.shared.w9collection.domain.data.W9FormField
import com.welbezo.shared.w9collection.domain.data.W9RequiredEventModel
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError

import kotlinx.coroutines.flow.Flow

private const val W2G_CACHE_KEY = "w2g_cache_key"

/**
 * Cache key under which the W9-required event record is stored and looked up.
 */
private const val W2G_PARAM_KEY = "w2g_param_key"

/**
 * Holds W9 form data, W2G settlement data and the W9-required state.
 */
interface W9Repository {
    fun getW2GSettlementData(): W2GSettlementDomainModel? = TODO()
    fun setW2GSettlementData(data: W2GSettlementDomainModel): Unit = TODO()
    fun setW9RequiredEvent(w2GEvent: W2GEventDomainModel): Unit = TODO()
    fun resetW9RequiredData(): Unit = TODO()
    fun setW9Completed(): Unit = TODO()
    fun getW9RequiredEvent(): W9RequiredEventModel = TODO()
    fun storeW9FormData(formData: W9FormDomainModel): Unit = TODO()
    fun updateW9FormField(type: Type, field: W9FormField): Unit = TODO()
    fun getW9FormField(type: Type): W9FormField = TODO()
    var digitalW9FormRequested: Boolean
    fun resetState(): Unit = TODO()
    var submissionError: W9SubmissionError?

    fun getCasinoGameStateFlow(): Flow<CasinoGameState> = TODO()
    fun setCasinoGameState(isGameInProgress: Boolean): Unit = TODO()
    var myBetsSourceData: Any?

    var hasFetchedW2GOnLogin: Boolean
}

class DefaultW9Repository(
    private val w2gCache: CacheStore
) : W9Repository {

    // Data for W9 form fields, keyed by field type
    private val w9FormData = mutableMapOf<Type, W9FormField>()
    private var _w2gSettlementData: W2GSettlementDomainModel? = null
    private var _w9RequiredEvent: W9RequiredEventModel? = null
    private var _digitalW9FormRequested = false
    private var _submissionError: W9SubmissionError? = null
    private var _hasFetchedW2GOnLogin = false
    override var myBetsSourceData: Any? = null

    /**
     * Starts as IDLE and, within this class, changes only through setCasinoGameState.
     */
    private val casinoGameStateFlow = stateFlow(CasinoGameState.IDLE)
    override fun getCasinoGameStateFlow(): Flow<CasinoGameState> {
        return casinoGameStateFlow
    }
    /**
     * Clears the form fields, the digital-form request flag and the submission error. Settlement
     * data, the required event, casino state, myBetsSourceData and hasFetchedW2GOnLogin keep their
     * values.
     */
    override fun resetState() {
        w9FormData.clear()
        _digitalW9FormRequested = false
        _submissionError = null
    }

    override fun getW2GSettlementData(): W2GSettlementDomainModel? {
        return _w2gSettlementData
    }

    override fun setW2GSettlementData(data: W2GSettlementDomainModel) {
        _w2gSettlementData = data
    }

    override fun resetW9RequiredData() {
        // Only the in-memory copy is cleared, the cache record is kept
        _w9RequiredEvent = null
    }

    override fun getW9RequiredEvent(): W9RequiredEventModel {
        // Falls back to the cached record when there is no in-memory copy
        if (_w9RequiredEvent == null) {
            // Runs on every call while memory is empty. A cache miss leaves the field null and
            // returns a fresh default, so the next call queries the cache again. After
            // resetW9RequiredData, the next call reloads the cached record.
            _w9RequiredEvent = w2gCache.getCacheOrNull(
                W9RequiredEventModel::class,
                W2G_PARAM_KEY
            )
        }
        return _w9RequiredEvent ?: W9RequiredEventModel()
    }

    /**
     * Example: a PENDING_PAYOUT event with w9Required false yields isPendingPayout true and
     * w9Required false.
     */
    override fun setW9RequiredEvent(w2GEvent: W2GEventDomainModel) {
        // isPendingPayout is true only for W9_REQUIRED and PENDING_PAYOUT events,
        // independently of w9Required.
        _w9RequiredEvent = W9RequiredEventModel(
            w9Required = w2GEvent.w9Required,
            isSportsbook = w2GEvent.isSportsbook,
            transactionId = w2GEvent.transactionId,
            isPendingPayout = (w2GEvent.w2gEventType == W2GEventType.W9_REQUIRED
                    || w2GEvent.w2gEventType == W2GEventType.PENDING_PAYOUT)
        )

        // The field was just assigned, so it is non-null here. The record is cached under
        // W2G_PARAM_KEY with Long.MAX_VALUE as the last argument, the same as in setW9Completed,
        // so a later getW9RequiredEvent can restore it once memory is cleared.
        w2gCache.putItem(
            _w9RequiredEvent!!, W2G_PARAM_KEY, Long.MAX_VALUE
        )
    }

    /**
     * Does nothing when no event is in memory, even if the cache holds one, so after
     * resetW9RequiredData or on a fresh instance a get call must come first. Otherwise it copies
     * the event with w9Required false, keeping the other fields, writes the copy to the cache and
     * then replaces the in-memory copy.
     */
    override fun setW9Completed() {
        _w9RequiredEvent?.let {
            val updatedRequiredEventData = it.copy(
                w9Required = false
            )
            w2gCache.putItem(
                updatedRequiredEventData, W2G_PARAM_KEY, Long.MAX_VALUE
            )
            _w9RequiredEvent = updatedRequiredEventData
        }
    }

    override fun setCasinoGameState(isGameInProgress: Boolean) {
        casinoGameStateFlow.value = if (isGameInProgress) CasinoGameState.IN_PROGRESS else CasinoGameState.IDLE
    }

    /**
     * Pass-through to a private field that resetState sets back to false.
     */
    override var digitalW9FormRequested: Boolean
        get() = _digitalW9FormRequested
        set(value) {
            _digitalW9FormRequested = value
        }

    override fun getW9FormField(type: com.welbezo.shared.w9collection.domain.data.Type): W9FormField {
        // A missing type yields a new W9FormField with two empty strings, which is not stored.
        // Later reads for that type still miss until updateW9FormField or storeW9FormData sets it.
        return w9FormData[type] ?: W9FormField("", "")
    }

    override fun updateW9FormField(type: com.welbezo.shared.w9collection.domain.data.Type, field: W9FormField) {
        // Replaces any earlier value for the type. storeW9FormData later overwrites the types it
        // covers.
        w9FormData[type] = field
    }

    /**
     * Overwrites only the listed types, each built with the single-argument W9FormField
     * constructor; other Type entries stay as they were. SSN and E_SIGNATURE are blanked even if
     * updateW9FormField filled them earlier.
     */
    override fun storeW9FormData(formData: W9FormDomainModel) {
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.CLASSIFICATION] = W9FormField(formData.classification)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.FIRST_NAME] = W9FormField(formData.firstName)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.LAST_NAME] = W9FormField(formData.lastName)

        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.DOB] = W9FormField(formData.dateOfBirth)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.PHONE_NUMBER] = W9FormField(formData.phoneNumber)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.PHONE_NUMBER] = W9FormField(formData.phoneNumber)

        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.ADDRESS_1] = W9FormField(formData.address1)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.ADDRESS_2] = W9FormField(formData.address2)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.CITY] = W9FormField(formData.city)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.STATE] = W9FormField(formData.state)
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.ZIPCODE] = W9FormField(formData.zipCode)

        // Sensitive fields always start empty
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.SSN] = W9FormField("")
        w9FormData[com.welbezo.shared.w9collection.domain.data.Type.E_SIGNATURE] = W9FormField("")
    }

    /**
     * Pass-through to a private field that resetState clears to null.
     */
    override var submissionError: W9SubmissionError?
        get() = _submissionError
        set(value) {
            _submissionError = value
        }

    /**
     * Nothing in this class sets it, so it stays false until a caller assigns it, and resetState
     * leaves it unchanged.
     */
    override var hasFetchedW2GOnLogin: Boolean
        get() = _hasFetchedW2GOnLogin
        set(value) {
            _hasFetchedW2GOnLogin = value
        }
}
