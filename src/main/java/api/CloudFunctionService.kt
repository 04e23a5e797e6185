package api

import com.brisazo.lucid.networking.AIChatFeedbackRequest
import com.brisazo.lucid.networking.AIChatMultiTurnRequest
import com.brisazo.lucid.networking.GetUserProfileRequest
import com.brisazo.lucid.networking.GetUserProfileResponse
import com.brisazo.lucid.networking.ResetPasswordRequest
import com.brisazo.lucid.networking.ResetPasswordResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * The app's Cloud Functions, each a POST of a JSON body to the function's name.
 */
interface CloudFunctionService {
    /** Answers as server-sent events, read line by line while they arrive. */
    @Streaming
    @POST("streamAIChatMultiTurn")
    suspend fun streamAIChatMultiTurn(@Body request: AIChatMultiTurnRequest): Response<ResponseBody>

    @POST("submitAIChatFeedback")
    suspend fun submitAIChatFeedback(@Body request: AIChatFeedbackRequest): Response<ResponseBody>

    @POST("resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<ResetPasswordResponse>

    @POST("getUserProfile")
    suspend fun getUserProfile(@Body request: GetUserProfileRequest): Response<GetUserProfileResponse>
}
