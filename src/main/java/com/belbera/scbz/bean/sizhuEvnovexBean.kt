/*
 * Wraps one mutable title string in a data class.
 */
package com.belbera.scbz.bean

/**
 * Equality and hashCode come from title, so they change whenever title is reassigned.
 */
data class sizhuEvnovexBean(
   var title:String
)
