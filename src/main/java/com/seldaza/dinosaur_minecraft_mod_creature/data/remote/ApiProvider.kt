package com.seldaza.dinosaur_minecraft_mod_creature.data.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    /** Fetches the raw body of an absolute URL, such as a mod's description. */
    @GET
    suspend fun getDescription(@Url url: String): Response<ResponseBody>
}

object ApiProvider {
    // Every call passes an absolute URL, so the base URL is only Retrofit's required default.
    private val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl("https://texts.example/")
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Every caller gets the same service, built on the first call rather than when ApiProvider
     * loads.
     */
    fun apiProvider(): ApiService = apiService
}
