package com.belbera.scbz.bean

import com.google.gson.annotations.SerializedName

/**
 * Response of the version check: code 0 with the newest version in data.
 */
data class VersionBean(
    val code: Int,
    val message: String?,
    // The companion's data takes the JVM field name "data", so this field is data$1 and needs the name.
    @SerializedName("data")
    val data: DataBean?
) {
    fun isSuccess(): Boolean = code == 0

    data class DataBean(
        val version_name: String?,
        val channel: String?,
        val update_msg: String?,
        val update_url: String?,
        @SerializedName("force_update")
        val isForceUpdate: Boolean
    )

    companion object {
        /** The last version data the check received. */
        var data: DataBean? = null
    }
}
