/*
 * Builds one shared Retrofit client for the place-search API. A lazily created, synchronized
 * singleton owns a CdzService whose OkHttp client waits 15 seconds to connect and 15 seconds to
 * read, and logs full request and response bodies.
 */
package com.zalsara.module_dashcam_hj.data.net

import com.hjq.gson.factory.GsonFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CdzRequestUtils {
    companion object {
        private const val BASE_URL = "https://restapi.amap.com/"
        @JvmStatic
        val instance: CdzRequestUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CdzRequestUtils()
        }
    }

    /**
     * The base URL comes from the cdz.base.url system property when it is set, otherwise the fixed
     * host. It is read once, when the first instance is built.
     */
    var cdzService: CdzService = Retrofit.Builder()
        .client(createClientBuilder().build())
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        .baseUrl(System.getProperty("cdz.base.url", BASE_URL))
        .build()
        .create(CdzService::class.java)

    private fun createClientBuilder(): OkHttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
    }
}
