/*
 * Pairs two integer counts, count and total; nothing here checks how they relate.
 */
package com.belbera.scbz.bean

data class ImportStoreResult(
    val count: Int,
    val total: Int
)
