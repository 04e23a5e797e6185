package api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The Bunny CDN that serves the app's media files as raw bytes.
 */
interface BunnyCdnService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
