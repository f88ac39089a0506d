package app.gson

import android.content.Context
import com.belbera.bazi.utils.AppPrefs
import com.belbera.scbz.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The one Retrofit client of the app's API. init runs at app start and takes the base URL from the
 * string resource api_base_url; the service is built on first use. When a login token is stored
 * (pref "login_token"), every request carries it as "Authorization: Bearer <token>".
 */
object ApiClient {
    @Volatile
    private var baseUrl: String? = null

    @Volatile
    private var api: ApiService? = null

    fun init(context: Context, url: String = context.getString(R.string.api_base_url)) {
        baseUrl = url
        api = null
    }

    fun getApi(): ApiService {
        api?.let { return it }
        synchronized(this) {
            api?.let { return it }
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = AppPrefs.getString("login_token")
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                    chain.proceed(request)
                }
                .build()
            val service = Retrofit.Builder()
                .baseUrl(checkNotNull(baseUrl) { "ApiClient.init was not called" })
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
            api = service
            return service
        }
    }
}
