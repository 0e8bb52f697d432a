/*
 * Extensions that turn OkHttp and Retrofit calls into LiveData, parsed entities or result
 * wrappers. The OkHttp toLiveData enqueues the call and posts from the background callback, while
 * toEntity parses a response the caller already holds. Both choose by target type: a
 * String-compatible T gets the raw body text, and any other T is parsed from JSON with Gson. The
 * Retrofit toLiveData posts the body or null, and the suspend helpers await the call and map the
 * outcome into DataResult or ApiResponse.
 */
package jp.co.obmetra.common.network.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.IOException
import jp.co.obmetra.common.model.ApiResponse
import jp.co.obmetra.common.model.DataResult
import retrofit2.await
import retrofit2.awaitResponse

inline fun <reified T : Any> okhttp3.Call.toLiveData(): LiveData<T> {
    val liveData = MutableLiveData<T>()
    enqueue(object : okhttp3.Callback {
        override fun onFailure(call: okhttp3.Call, e: IOException) {
            // A transport failure posts null, so observers must handle null even though T is
            // bounded by Any.
            liveData.postValue(null)
        }

        override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
            if (!response.isSuccessful) {
                // For a non-2xx status the response is closed and the when below matches nothing,
                // so no value is posted at all.
                response.close()
            }
            when {
                response.isSuccessful -> {
                    if (response.isSuccessful) {
                        val clz = T::class.java
                        // This is true when T is String or a supertype of it, such as Any or
                        // CharSequence; for T = Any the raw body text is posted without parsing.
                        val isString = clz.isAssignableFrom(String::class.java)
                        if (isString) {
                            runCatching {
                                response.body?.string()
                            }.also {
                                if (it.isSuccess) {
                                    // If reading the body throws, nothing is posted; a null body
                                    // posts null.
                                    liveData.postValue(it.getOrNull() as T)
                                }
                            }
                        } else {
                            runCatching {
                                val json = response.body?.string()
                                // When the body is null, json is null, and Gson returns null for
                                // that, so null is posted; a parse exception is printed and
                                // nothing is posted.
                                Gson().fromJson(json, T::class.java)
                            }.also {
                                it.onFailure { th ->
                                    th.printStackTrace()
                                }
                            }.also {
                                if (it.isSuccess) {
                                    liveData.postValue(it.getOrNull() as T)
                                }
                            }
                        }
                    }
                }
            }
        }

    })
    return liveData
}

/**
 * A non-2xx response gives null; reading the body consumes it, so call this only once per
 * response.
 */
inline fun <reified T : Any> okhttp3.Response.toEntity(): T? {
    if (!isSuccessful) {
        return null
    }
    val clz = T::class.java
    val isStr = clz.isAssignableFrom(String::class.java)
    if (isStr) {
        val any = runCatching { body?.string() }
            .let {
                if (it.isSuccess) {
                    // This returns from toEntity itself, not from the let block.
                    return it.getOrNull() as T
                }
                null
            }
        return any as T
    } else {
        val result = runCatching {
            val json = body?.string()
            Gson().fromJson(json, T::class.java)
        }.also {
            it.onFailure { th ->
                th.printStackTrace()
            }
        }
        if (result.isSuccess) {
            return result.getOrNull() as T
        } else {
            return null
        }
    }
}


/**
 * Posts the converted body on a 2xx status; an HTTP error status or a transport failure posts
 * null.
 */
inline fun <reified T : Any> retrofit2.Call<T>.toLiveData(): LiveData<T> {
    val liveData = MutableLiveData<T>()
    enqueue(object : retrofit2.Callback<T> {
        override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
            liveData.postValue(null)
        }

        override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
            val result: T? = when (response.isSuccessful) {
                true -> {
                    response.body()
                }
                else -> {
                    null
                }
            }
            liveData.postValue(result)
        }
    })
    return liveData
}


/**
 * 服务端数据
 * @receiver retrofit2.Call<T>
 * @return DataResult<T>
 */
suspend inline fun <reified T : Any> retrofit2.Call<T>.serverData(): DataResult<T> {
    var res: DataResult<T> = DataResult.Loading
    kotlin.runCatching {
        // await throws on a non-2xx status as well as on transport failure, so both end in Error,
        // wrapped in a RuntimeException.
        val result = await()
        res = DataResult.Success(result)
    }.onFailure {
        res = DataResult.Error(RuntimeException(it))
    }
    return res
}

/**
 * 服务端数据
 * @receiver retrofit2.Call<T>
 * @return ApiResponse<T>
 */
suspend inline fun <reified T : Any> retrofit2.Call<T>.serviceRsp(): ApiResponse<T> {
    return runCatching {
        // awaitResponse does not throw on a non-2xx status, so such responses go to
        // ApiResponse.create(rsp), not to code -1.
        awaitResponse()
    }.onFailure {
        it.printStackTrace()
    }.let {
        // A received response, of any status, is wrapped; a call failure gives code -1 and the
        // throwable.
        it.fold({ rsp -> ApiResponse.create(rsp) }, { e -> ApiResponse.create(-1, e) })
    }
}
