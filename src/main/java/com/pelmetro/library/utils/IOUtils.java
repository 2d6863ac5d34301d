/*
 * Closes a stream in one call from a finally block: null is skipped, and an IOException is printed
 * rather than thrown.
 */
package com.pelmetro.library.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流的关闭
 */
public class IOUtils {

    /**
     * 关闭流，null 或关闭出错时忽略
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
