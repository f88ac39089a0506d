/*
 * Mutable record whose fields are all nullable and have defaults, so it can be built with no
 * arguments.
 */
package com.belbera.scbz.bean

data class RemideBean(var title: String? = "",
                          var time:String? = "",
                          var id:String? = "",
                          var isrepare: Boolean? = false)
