/*
 * Stand-in for com.tencent.vasdolly.helper.ChannelReaderUtil (VasDolly, served by no registry
 * here): reads the distribution channel written into the installed package. This stand-in reads
 * it from the package's zip comment, the place a channel tool can write without re-signing;
 * null when the package carries none.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String path = context.getApplicationInfo().sourceDir;
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
            // The end-of-central-directory record (signature 0x06054b50) ends with the comment
            // length and the comment; it sits within the last 22 + 65535 bytes.
            long length = apk.length();
            long from = Math.max(0, length - 22 - 0xFFFF);
            for (long pos = length - 22; pos >= from; pos--) {
                apk.seek(pos);
                if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                    apk.seek(pos + 20);
                    int commentLength = Short.reverseBytes(apk.readShort()) & 0xFFFF;
                    if (commentLength == 0 || pos + 22 + commentLength != length) {
                        return null;
                    }
                    byte[] comment = new byte[commentLength];
                    apk.readFully(comment);
                    String channel = new String(comment, StandardCharsets.UTF_8).trim();
                    return channel.isEmpty() ? null : channel;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
