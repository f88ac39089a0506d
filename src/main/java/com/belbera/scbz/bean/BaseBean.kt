/*
 * Server reply with a code and a message, read from "message" or "msg".
 */
package com.belbera.scbz.bean

import com.google.gson.annotations.SerializedName

data class BaseBean(
    val code: Int,

    @SerializedName(value = "message", alternate = ["msg"])
    val msg: String)
