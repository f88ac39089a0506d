/*
 * Runs offline Vosk speech recognition on 16 kHz PCM audio. loadModel copies the model folder from
 * app assets into internal storage, using a marker file so the copy happens once, and then loads
 * it. After that, recognizePcm turns a whole buffer into text with its own short-lived recognizer.
 * The streaming path is startStreaming, then repeated feedAudioChunk, then finishStreaming or
 * cancelStreaming; it shares one recognizer and a text buffer under a lock. Streaming and
 * recognizePcm both return nothing useful until loadModel has succeeded.
 */
package com.belbera.bazi.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.vosk.Model
import org.vosk.Recognizer

/**
 * 语音转文字处理器 - Vosk on-device ASR
 *
 * 支持一次性 PCM 识别 recognizePcm()，
 * 以及流式识别：startStreaming() / feedAudioChunk() / finishStreaming()
 */
class VoiceToTextProcessor(private val context: Context) {

    companion object

    /**
     * Set only by loadModel; the streaming and one-shot recognizers are all built from this single
     * model.
     */
    private var model: Model? = null
    private var recognizer: Recognizer? = null
    private var modelLoaded = false
    private val lock = Object() // 保护 recognizer 的并发访问

    // ========== 流式识别 ==========
    @Volatile
    private var streaming = false
    /**
     * Written by setPartialListener outside the lock; it is invoked from feedAudioChunk while the
     * lock is held, so it runs on the caller's audio thread.
     */
    private var partialListener: ((String) -> Unit)? = null
    /**
     * Holds only finalized segments, joined with no separator; it is cleared by startStreaming,
     * cancelStreaming and finishStreaming.
     */
    private val textBuffer = StringBuilder() // 累积的完整文本

    val isReady: Boolean
        get() = modelLoaded && model != null

    /**
     * 初始化语音识别引擎
     */
    suspend fun loadModel(): Boolean = withContext(Dispatchers.IO) {
        // After one successful load, later calls reuse the loaded model instead of copying or
        // loading again.
        if (modelLoaded && model != null) return@withContext true

        try {
            val modelDir = prepareModelFiles() ?: run {
                Log.e("VoiceToTextProcessor", "模型文件准备失败")
                return@withContext false
            }

            // If the Model constructor throws, the catch returns false and modelLoaded stays
            // false.
            model = Model(modelDir.absolutePath)
            modelLoaded = true
            Log.d("VoiceToTextProcessor", "Vosk 模型加载成功: ${modelDir.absolutePath}")
            true
        } catch (e: Exception) {
            Log.e("VoiceToTextProcessor", "初始化失败: ${e.message}", e)
            false
        }
    }

    /**
     * 准备模型文件
     */
    private fun prepareModelFiles(): File? {
        return try {
            val modelDir = File(context.filesDir, "vosk_model")
            // The marker is created only after a copy passes hasModelFiles, so an interrupted copy
            // leaves no marker and is redone on the next load.
            val doneMarker = File(context.filesDir, "vosk_model.done")

            // All three checks must pass to skip copying; a marker whose folder was deleted forces
            // a fresh copy.
            if (doneMarker.exists() && modelDir.exists() && hasModelFiles(modelDir)) {
                Log.d("VoiceToTextProcessor", "模型文件已存在，跳过复制")
                return modelDir
            }

            // Clears any partial earlier copy so stale files never mix with the new ones.
            modelDir.deleteRecursively()
            modelDir.mkdirs()
            copyAssetDir("vosk_model", modelDir)

            if (hasModelFiles(modelDir)) {
                doneMarker.createNewFile()
                Log.d("VoiceToTextProcessor", "模型文件准备完成")
                modelDir
            } else {
                Log.e("VoiceToTextProcessor", "模型文件不完整，请确保 assets/vosk_model/ 中包含完整的 Vosk 模型")
                null
            }
        } catch (e: Exception) {
            Log.e("VoiceToTextProcessor", "准备模型文件失败: ${e.message}", e)
            null
        }
    }

    /**
     * 检查是否存在模型文件
     */
    private fun hasModelFiles(dir: File): Boolean {
        if (!dir.exists() || !dir.isDirectory) return false
        val files = dir.listFiles() ?: return false
        // Counts only top-level entries, files and folders alike; a folder with two entries fails
        // and one with three passes.
        return files.size >= 3
    }

    /**
     * 递归复制 assets 目录
     */
    private fun copyAssetDir(srcPath: String, destDir: File) {
        val assetManager = context.assets
        // AssetManager.list gives an empty array for a file path; that is how the code below tells
        // files from folders.
        val files = assetManager.list(srcPath) ?: return

        // An empty listing means srcPath is a single file, which is copied to destDir itself; an
        // existing destination is left untouched.
        if (files.isEmpty()) {
            if (!destDir.exists()) {
                assetManager.open(srcPath).use { input ->
                    FileOutputStream(destDir).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            return
        }

        destDir.mkdirs()
        for (fileName in files) {
            val srcFilePath = "$srcPath/$fileName"
            val destFile = File(destDir, fileName)
            val subFiles = assetManager.list(srcFilePath)
            // A non-empty listing marks a subfolder, which is copied by recursion into a matching
            // subfolder.
            if (subFiles != null && subFiles.isNotEmpty()) {
                copyAssetDir(srcFilePath, destFile)
            } else {
                if (!destFile.exists()) {
                    try {
                        assetManager.open(srcFilePath).use { input ->
                            FileOutputStream(destFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        Log.d("VoiceToTextProcessor", "复制: $srcFilePath → ${destFile.name}")
                    } catch (e: IOException) {
                        // One failed file is logged, the partial file removed, and copying stops.
                        Log.w("VoiceToTextProcessor", "复制文件失败: $srcFilePath - ${e.message}")
                        destFile.delete()
                        // Rethrowing ends the whole copy; prepareModelFiles catches it and returns
                        // null, so loadModel returns false.
                        throw e
                    }
                }
            }
        }
    }

    // ===== 流式识别 API =====

    /**
     * 开始流式识别
     */
    fun startStreaming(): Boolean {
        synchronized(lock) {
            if (!modelLoaded || model == null) {
                Log.e("VoiceToTextProcessor", "模型未初始化，无法开始流式识别")
                return false
            }

            // 关闭上次残留的 recognizer（如果有）
            try {
                // A restart without finish or cancel would otherwise leave the earlier native
                // recognizer open.
                recognizer?.close()
            } catch (e: Exception) {
                Log.w("VoiceToTextProcessor", "关闭旧 Recognizer: ${e.message}")
            }
            recognizer = null

            try {
                // The 16000 Hz rate must match the audio passed to feedAudioChunk; setWords asks
                // Vosk to add word details to its result JSON.
                recognizer = Recognizer(model, 16000.0f).apply {
                    setWords(true)
                }
            } catch (e: Exception) {
                Log.e("VoiceToTextProcessor", "创建流式 Recognizer 失败: ${e.message}", e)
                streaming = false
                return false
            }
            textBuffer.setLength(0)
            streaming = true
            Log.d("VoiceToTextProcessor", "流式识别已开始")
            return true
        }
    }

    /**
     * 喂入一段 PCM 音频数据（实时流）
     * @param buffer PCM 音频数据
     * @param length 有效数据长度
     */
    fun feedAudioChunk(buffer: ByteArray, length: Int) {
        synchronized(lock) {
            // Chunks that arrive before startStreaming or after finish or cancel are dropped
            // silently.
            val rec = recognizer ?: return
            if (!streaming) return
            try {
                // A true return means Vosk closed an utterance, so its text is read as a final
                // segment; otherwise only the running partial is read.
                val isFinal = rec.acceptWaveForm(buffer, length)
                if (isFinal) {
                    val result = rec.result
                    val text = parseFinalResult(result)
                    if (text.isNotEmpty()) {
                        textBuffer.append(text)
                    }
                    // Called even when the segment is empty. For example, after "你好" and then "世界"
                    // the listener receives "你好世界".
                    partialListener?.invoke(textBuffer.toString())
                } else {
                    partialListener?.let {
                        val json = rec.partialResult
                        val partialText = parsePartialResult(json)
                        // Finalized text plus the current guess, e.g. buffer "你好" and partial "世"
                        // gives "你好世"; an empty result is not sent.
                        val combined = textBuffer.toString() + partialText
                        if (combined.isNotEmpty()) {
                            it(combined)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failing chunk is logged and skipped; streaming stays active for the next
                // chunk.
                Log.e("VoiceToTextProcessor", "feedAudioChunk 异常: ${e.message}")
            }
        }
    }

    /**
     * 取消流式识别，释放 recognizer
     */
    fun cancelStreaming() {
        synchronized(lock) {
            // Repeat calls do nothing once everything has been released.
            if (streaming || recognizer != null) {
                try {
                    recognizer?.close()
                } catch (e: Exception) {
                    Log.w("VoiceToTextProcessor", "cancelStreaming 异常: ${e.message}")
                }
                recognizer = null
                streaming = false
                textBuffer.setLength(0)
                Log.d("VoiceToTextProcessor", "流式识别已取消")
            }
        }
    }

    /**
     * 结束流式识别，返回最终完整文本
     * 所有路径都关闭并释放 recognizer
     */
    fun finishStreaming(): String {
        synchronized(lock) {
            val rec = recognizer ?: return ""
            if (!streaming) return ""
            return try {
                // finalResult flushes audio that has not yet formed a segment and appends its text
                // to the earlier segments.
                val finalJson = rec.finalResult
                val finalText = parseFinalResult(finalJson)
                if (finalText.isNotEmpty()) {
                    textBuffer.append(finalText)
                }
                val fullText = textBuffer.toString()
                Log.d("VoiceToTextProcessor", "流式识别完整结果: '$fullText'")
                fullText
            } catch (e: Exception) {
                Log.e("VoiceToTextProcessor", "finishStreaming 异常: ${e.message}", e)
                // On failure the caller still receives the segments finalized so far.
                textBuffer.toString()
            } finally {
                // The finally block runs after the returned string is built, so clearing the
                // buffer does not empty the result.
                try { rec.close() } catch (e: Exception) {}
                recognizer = null
                streaming = false
                textBuffer.setLength(0)
            }
        }
    }

    /**
     * 设置流式识别中间结果监听
     */
    fun setPartialListener(listener: ((String) -> Unit)?) {
        // No lock here; the new listener takes effect from the next chunk fed.
        partialListener = listener
    }

    /**
     * 当前是否正在流式识别
     */
    val isStreaming: Boolean get() = streaming

    /**
     * 将 PCM 音频数据一次性识别为文字
     *
     */
    suspend fun recognizePcm(pcmData: ByteArray): String = withContext(Dispatchers.Default) {
        // Uses its own Recognizer in runPcmRecognition and never touches the streaming recognizer
        // or the lock.
        if (!modelLoaded || model == null) {
            Log.e("VoiceToTextProcessor", "识别引擎未初始化")
            return@withContext ""
        }

        if (pcmData.isEmpty()) {
            Log.e("VoiceToTextProcessor", "PCM 数据为空")
            return@withContext ""
        }

        try {
            // Integer division assumes 2 bytes per sample, so 48000 bytes logs as 1 second and
            // 40000 bytes also logs as 1.
            Log.d("VoiceToTextProcessor",
                "开始识别 PCM 数据: ${pcmData.size} 字节, " +
                "约 ${pcmData.size / (16000 * 2)} 秒 (16kHz mono)")

            // 生成 Recognizer → 分段喂 PCM → 取 final result
            val result = runPcmRecognition(pcmData)
            return@withContext result
        } catch (e: Exception) {
            Log.e("VoiceToTextProcessor", "PCM 识别失败: ${e.message}", e)
            ""
        }
    }

    /**
     * 使用 Recognizer.acceptWaveForm 逐段喂 PCM 数据，
     * 最后取 finalResult JSON 并解析
     *
     */
    private suspend fun runPcmRecognition(pcmData: ByteArray): String =
        withContext(Dispatchers.Default) {
        try {
            val rec = Recognizer(model, 16000.0f)
            rec.setWords(true) // 启用分词详情

            // 分段喂入，每次 8000 字节（0.25 秒）
            val bufferSize = 8000
            // 20000 bytes are fed as chunks of 8000, 8000 and 4000; the last chunk is cut to the
            // bytes left.
            var offset = 0
            while (offset < pcmData.size) {
                val chunkSize = minOf(bufferSize, pcmData.size - offset)
                val chunk = pcmData.copyOfRange(offset, offset + chunkSize)
                // The segment flag returned here is ignored, and only finalResult is read after
                // the loop.
                rec.acceptWaveForm(chunk, chunk.size)
                offset += chunkSize
            }

            val finalJson = rec.finalResult
            rec.close()

            val text = parseFinalResult(finalJson)
            Log.d("VoiceToTextProcessor", "PCM 识别结果: '$text'")
            text
        } catch (e: Exception) {
            Log.e("VoiceToTextProcessor", "PCM 识别异常: ${e.message}", e)
            ""
        }
    }

    /**
     * 解析 Vosk 最终识别结果 JSON
     */
    private fun parseFinalResult(json: String): String {
        return try {
            val obj = JSONObject(json)
            // A JSON result with no "text" key yields an empty string; surrounding spaces are
            // trimmed.
            obj.optString("text", "").trim()
        } catch (e: Exception) {
            Log.e("VoiceToTextProcessor", "解析 Vosk 结果失败: ${e.message}")
            ""
        }
    }

    /**
     * 解析 Vosk 中间识别结果 JSON
     */
    private fun parsePartialResult(json: String): String {
        return try {
            val obj = JSONObject(json)
            // Vosk partial results carry their text under "partial"; a malformed result gives an
            // empty string, so the listener sees only the buffered text.
            obj.optString("partial", "").trim()
        } catch (e: Exception) {
            Log.e("VoiceToTextProcessor", "解析 Vosk partial 结果失败: ${e.message}")
            ""
        }
    }
}
