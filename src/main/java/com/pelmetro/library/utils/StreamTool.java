/*
 * Reads one line of bytes from a pushback stream. The line ends at \n, \r or \r\n, and it is
 * decoded as UTF-8 without the line end.
 */
package com.pelmetro.library.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PushbackInputStream;

/**
 * 从流中读取一行（以 \r、\n 或 \r\n 结束，不含行尾），用于上传协议的响应行
 */
public class StreamTool {

    public static String readLine(PushbackInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c == '\r') {
                // After \r one more byte is read: a following \n is consumed so \r\n counts as one
                // line end, and any other byte is pushed back for the next call, which needs a
                // pushback buffer of at least one byte.
                int next = in.read();
                if (next != '\n' && next != -1) {
                    in.unread(next);
                }
                break;
            }
            line.write(c);
        }
        // Null only when the stream ends before any byte; a line end met first gives an empty
        // string, and bytes cut off by the end of stream still come back as a last line.
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), "UTF-8");
    }
}
