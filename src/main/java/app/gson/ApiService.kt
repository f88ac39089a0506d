package app.gson

import com.belbera.scbz.bean.BaseBean
import com.belbera.scbz.bean.ImportData
import com.belbera.scbz.bean.LoginBean
import com.belbera.scbz.bean.VersionBean
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's HTTP API. Paths are relative, so they hang off the base URL ApiClient is given.
 */
interface ApiService {

    /** Newest version for this platform and channel. */
    @GET("api/version")
    fun checkVersion(
        @Query("device_id") deviceId: String,
        @Query("platform") platform: String,
        @Query("channel") channel: String
    ): Single<VersionBean>

    /** Sends a login code by SMS; code 0 means it was sent. */
    @FormUrlEncoded
    @POST("api/sms/send")
    fun sendSms(@Field("phone") phone: String): Single<BaseBean>

    /** Signs in with the code sent to the phone; data.token is the session token. */
    @FormUrlEncoded
    @POST("api/login")
    fun login(@Field("phone") phone: String, @Field("code") code: String): Single<LoginBean>

    /** Deletes the signed-in account; ApiClient adds the token header. */
    @POST("api/account/delete")
    fun deleteAccount(): Single<BaseBean>

    /** Uploads an excel, txt or image (ocr) file; the server answers the rows it read. */
    @Multipart
    @POST("api/import")
    fun importHttp(@Part file: MultipartBody.Part, @Part("type") type: RequestBody): Single<ImportData>
}
