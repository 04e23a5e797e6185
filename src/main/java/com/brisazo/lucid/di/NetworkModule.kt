package com.brisazo.lucid.di

import api.BunnyCdnService
import api.CloudFunctionService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Unscoped, so every injection builds a new Retrofit. No converter is added, so this service
     * can only use Retrofit's built-in body types.
     */
    @Provides
    fun providesBunnyCdnService(): BunnyCdnService = Retrofit
        .Builder()
        .baseUrl(System.getProperty("lucid.cdnBaseUrl", "https://imprintstorage.b-cdn.net/"))
        .build()
        .create(BunnyCdnService::class.java)

    @Provides
    fun providesMoshi(): Moshi = Moshi
        .Builder()
        .build()

    /**
     * Base URLs must end with a slash or Retrofit throws. A system property may point either
     * service at another host (the stand-ins of stubs/ set it); the URL here is the default.
     */
    @Provides
    fun providesRetrofitCloudFunctions(
        moshi: Moshi
    ): CloudFunctionService = Retrofit
        .Builder()
        .baseUrl(System.getProperty("lucid.cloudFunctionsBaseUrl", "https://us-central1-know-d8bc0.cloudfunctions.net/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(CloudFunctionService::class.java)

}
