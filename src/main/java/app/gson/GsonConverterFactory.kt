/*
 * Plugs Gson into Retrofit as a Converter.Factory, serving both request and response bodies of any
 * type. Each converter asks Gson for the TypeAdapter of the requested type, and the response and
 * request converters share that adapter lookup. The response side reads lenient JSON from the
 * body's character stream and closes the body whether or not parsing succeeds. The request side
 * writes lenient JSON as UTF-8 into an Okio Buffer and wraps the bytes as an application/json
 * body. Instances come only from create, because the constructor is private.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset

class GsonConverterFactory private constructor(
    private val gson: Gson
) : Converter.Factory() {

    init {
        if (gson == null) throw NullPointerException("gson == null")
    }

    /**
     * 返回将 HTTP 响应正文转换为{@code type}对象的转换器。
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Casting to TypeAdapter<Any> lets one non-generic converter class handle every type.
        val adapter =
            gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonResponseBodyConverter(gson, adapter)
    }

    /**
     * 返回将用于将{@code type}的对象转换为 HTTP 正文的转换器。
     *
     * @param type the object type.
     * @param parameterAnnotations 参数上放置的注释（在方法中）
     * @param methodAnnotations 方法本身上放置的注释
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter =
            gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonRequestBodyConverter(gson, adapter)
    }

    /**
     * 响应的gson数据
     */
    private class GsonResponseBodyConverter internal constructor(
        private val gson: Gson,
        private val adapter: TypeAdapter<Any>
    ) : Converter<ResponseBody, Any> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): Any? {
            // OkHttp's charStream decodes with the charset from the Content-Type header, falling
            // back to UTF-8.
            val jsonReader = gson.newJsonReader(value.charStream())
            // Lenient mode accepts JSON that a strict parser would reject.
            jsonReader.isLenient = true

            try {
                return adapter.read(jsonReader)
            } finally {
                // Closing in finally releases the response even when the adapter throws.
                value.close()
            }
        }
    }

    /**
     * 请求的gson数据
     */
    private class GsonRequestBodyConverter internal constructor(
        private val gson: Gson,
        private val adapter: TypeAdapter<Any>
    ) : Converter<Any?, RequestBody> {
        private val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        private val UTF_8 = Charset.forName("UTF-8")

        @Throws(IOException::class)
        override fun convert(value: Any?): RequestBody {
            val buffer : Buffer = Buffer()
            // Encodes as UTF-8 so that the bytes match the charset declared in MEDIA_TYPE.
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            jsonWriter.isLenient = true
            adapter.write(jsonWriter, value)
            // Closing flushes the OutputStreamWriter into the buffer; skipping it could leave
            // bytes unwritten and the body incomplete.
            jsonWriter.close()
            return buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }

    companion object {
        /**
         * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
         * decoding from JSON (when no charset is specified by a header) will use UTF-8.
         */
        fun create(gson: Gson = Gson()): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }
    }
}
