/*
 * Declares one suspend GET to v3/place/around that sends six query parameters and decodes the
 * reply into CdzEntity.
 */
package com.zalsara.module_dashcam_hj.data.net

import com.zalsara.module_dashcam_hj.entity.CdzEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 充电桩服务
 * */
interface CdzService {
    /**
     * Retrofit leaves the keywords parameter out of the URL when it is null.
     */
    @GET("v3/place/around")
    suspend fun getPlace(
        @Query("key") key:String,
        @Query("location") location:String,
        @Query("types") types: String,
        @Query("keywords") keywords:String?,
        @Query("radius") radius:Int,
        @Query("offset") offset:Int
    ): CdzEntity
}
