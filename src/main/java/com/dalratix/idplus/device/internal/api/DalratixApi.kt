/*
 * Declares the Retrofit endpoints of the behavior backend. Each endpoint is a JSON POST that takes
 * an Authorization header and returns a Call, which the caller must execute or enqueue.
 * BehaviorSessionManager sends one batch per uploadSessionData call.
 */
package com.dalratix.idplus.device.internal.api

import com.dalratix.idplus.device.internal.behavior.model.SessionDataRequest
import com.dalratix.idplus.device.internal.behavior.model.SessionDataResponse
import com.dalratix.idplus.device.internal.sigmaDeviceV2.model.CreateSessionWindowRequest
import com.dalratix.idplus.device.internal.sigmaDeviceV2.model.CreateSessionWindowResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Interface for Dalratix Api
 */
internal interface DalratixApi {

    @Headers("Content-Type: application/json")
    @POST("/api/v1/capture")
    fun uploadCapture(@Header("Authorization") auth: String?): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("/api/v1/session-window")
    fun createSessionWindow(@Header("Authorization") auth: String, @Body createSessionWindowRequest: CreateSessionWindowRequest): Call<CreateSessionWindowResponse>

    /**
     * On a 401 error, BehaviorSessionManager clears its token and re-queues the batch it sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/session-data")
    fun uploadSessionData(@Header("Authorization") auth: String?, @Body uploadSessionData: SessionDataRequest?): Call<SessionDataResponse>
}
