package com.belbera.scbz.bean

import j6.c_2

/**
 * The annotation maps "message", with "msg" as its alternate, onto msg.
 */
data class BaseBean(
    val code: Int,

    @c_2(value = "message", alternate = ["msg"])
    val msg: String)
