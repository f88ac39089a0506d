/*
 * Describes one memo entry, text by default, with an optional file path, URI, size and duration
 * plus a mutable selection flag.
 */
package com.belbera.scbz.bean

data class MemoMessage(
    val id: Int,
    val type: MessageType = MessageType.TEXT,
    val content: String = "",
    val filePath: String? = null,
    val fileUri: String? = null,
    val fileSize: Long = 0,
    val duration: Int = 0,
    val timestamp: String,
    val rawTimestamp: Long,
    var isSelected: Boolean = false,
)
