/*
 * Static helpers for the app's files and folders. The directory getters build a path under
 * external storage when it is mounted, or else under the app cache directory, and create it
 * through createDirs. The copy and write methods stream bytes in 1024-byte chunks and report
 * success as a boolean; they print exceptions instead of throwing them. The properties helpers
 * load the whole file into a Properties object, change it in memory and store it back, first
 * creating an empty file if none exists. getPathFromUri turns a content or file Uri into a file
 * system path.
 */
package com.pelmetro.library.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.pelmetro.library.app.FangLibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 文件操作工具包
 */
public class FileUtils {
    /**
     * 根文件夹名字
     */
    public final static String ROOT_DIR = "FangMaster";
    // 下载文件
    public final static String DOWNLOAD_DIR = "download";
    // 缓存文件
    public final static String CACHE_DIR = "cache";
    // 头像
    public static final String ICON_DIR = "icon";

    /**
     * 获取文件名
     *
     * @param pathOrUrl 文件路径或网络地址
     * @return 文件名
     */
    public static String getFileNameByPathOrUrl(String pathOrUrl) {
        String[] strs = pathOrUrl.split(File.separator);
        int length = strs == null ? 0 : strs.length;
        String photoName = null;
        if (length > 0) {
            photoName = strs[length - 1];
        }
        return photoName;
    }

    /**
     * 判断sdcard是否存在
     *
     * @return 是否存在
     */
    public static boolean isSDCardAvailable() {
        // Only a fully mounted state counts, so storage mounted read-only is treated as
        // unavailable and callers fall back to the cache directory.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取Download目录
     */
    public static String getDownloadDir() {
        return getDir(DOWNLOAD_DIR);
    }

    /**
     * 获取Cache目录
     */
    public static String getCacheDir() {
        return getDir(CACHE_DIR);
    }

    /**
     * Resolves the icon folder through getDir, with the same storage fallback and the same null
     * result when it cannot be created.
     */
    public static String getIconDir() {
        return getDir(ICON_DIR);
    }

    /**
     * 获取目录
     */
    public static String getDir(String newDir) {
        // The result always ends with a separator, for example "<external>/FangMaster/download/"
        // when mounted or "<cache>/download/" otherwise. It is null when the directory cannot be
        // created, so callers of the download, cache and icon getters must handle null.
        StringBuilder sb = new StringBuilder();
        if (isSDCardAvailable()) {
            sb.append(getExternalStoragePath());
        } else {
            sb.append(getCachePath());
        }
        sb.append(newDir).append(File.separator);
        String pathDir = sb.toString();
        if (!createDirs(pathDir)) {
            pathDir = null;
        }
        return pathDir;
    }

    /**
     * 获取外部存储的路径
     *
     * @return 外部存储的路径
     */
    public static String getExternalStoragePath() {
        // The trailing separator lets getDir append the subfolder name directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
    }

    /**
     * 获取内部缓存路径
     *
     * @return 路径
     */
    public static String getCachePath() {
        // Needs FangLibrary's application to be available before any cache-based path is
        // requested.
        File file = FangLibrary.getApplication().getCacheDir();
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath() + "/";
    }

    /**
     * 获取临时文件目录
     *
     * @return 临时文件目录
     */
    public static String getTempDir() {
        // The result of createDirs is ignored, so this path is returned even when the folder could
        // not be made.
        String tempDirPath = getExternalStoragePath() + "/temp/";
        createDirs(tempDirPath);
        return tempDirPath;
    }

    /**
     * 创建目录
     *
     * @param dirPath 路径
     */
    public static boolean createDirs(String dirPath) {
        // Returns true for an existing directory. Otherwise the result comes from mkdirs, which is
        // false when a plain file already occupies the path or creation fails.
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * 复制文件
     *
     * @param srcFile      原文件
     * @param destFilePath 目标位置
     * @return 是否复制成功
     */
    public static boolean copyFile(String srcFile, String destFilePath, boolean deleteOriginal) {
        File file = new File(srcFile);
        File destFile = new File(destFilePath);
        return copyFile(file, destFile, deleteOriginal);
    }

    /**
     * 复制文件
     *
     * @param srcFile  源文件File
     * @param destFile 目标文件存储File
     * @return 是否复制成功
     */
    public static boolean copyFile(File srcFile, File destFile, boolean deleteOriginal) {
        // Returns false without touching the destination when the source is missing or is not a
        // regular file. The destination is truncated and overwritten. The source is deleted only
        // when the loop finishes, and the delete result does not change the returned success.
        boolean issuccess = false;
        if (!srcFile.exists() || !srcFile.isFile()) return issuccess;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(srcFile);
            os = new FileOutputStream(destFile);
            int len;
            byte[] buff = new byte[1024];
            while ((len = is.read(buff)) > 0) {
                os.write(buff, 0, len);
                os.flush();
            }
            if (deleteOriginal) srcFile.delete();
            issuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(os);
            IOUtils.close(is);
        }

        return issuccess;
    }

    /**
     * 写文件
     *
     * @param is       流
     * @param filePath 目标文件
     * @return 是否写入成功
     */
    public static boolean writeFile(InputStream is, String filePath, boolean override) {
        // With override false and an existing target, nothing is written and the result is false.
        // A null stream also gives false. Missing parent folders are created. The given stream is
        // closed in every case, so the caller must not reuse it.
        boolean result = false;
        File targetFile = new File(filePath);
        byte[] buff;
        OutputStream os = null;
        try {
            if (override && targetFile.exists()) {
                targetFile.delete();
            }
            if (!targetFile.exists() && is != null) {
                String parentName = targetFile.getParent();
                File parentFile = new File(parentName);
                parentFile.mkdirs();
                buff = new byte[1024];
                os = new FileOutputStream(targetFile);
                int n = -1;
                while ((n = is.read(buff)) != -1) {
                    os.write(buff, 0, n);
                }
                result = true;
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            IOUtils.close(os);
            IOUtils.close(is);
        }

        return result;
    }

    /**
     * 写文件
     *
     * @param filePath 文件路径
     * @param append   是追加还是直接重写
     * @param content  写入文件内容
     * @return 是否写入成功
     */
    public static boolean writeFile(byte[] content, String filePath, boolean append) {
        // When append is false the file is deleted and recreated empty, so seeking to its length
        // lands at 0 and the bytes replace the old content. When append is true, a 10-byte file
        // plus 5 bytes becomes 15 bytes. If the file is not writable, nothing happens and the
        // result is false.
        boolean result = false;
        File file = new File(filePath);
        RandomAccessFile randomFile = null;
        try {
            if (file.exists()) {
                if (!append) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                file.createNewFile();
            }
            if (file.canWrite()) {
                randomFile = new RandomAccessFile(file, "rw");
                long fileLength = randomFile.length();
                randomFile.seek(fileLength);
                randomFile.write(content);
                result = true;
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            IOUtils.close(randomFile);
        }

        return result;
    }


    /**
     * 写文件
     *
     * @param filePath 文件路径
     * @param append   是追加还是直接重写
     * @param content  写入文件内容
     * @return 是否写入成功
     */
    public static boolean writeFile(String content, String filePath, boolean append) {
        // getBytes uses the platform default charset. A null content throws here, outside the try
        // in the byte overload.
        return writeFile(content.getBytes(), filePath, append);
    }

    /**
     * 针对properties文件的操作，写入一条数据
     *
     * @param path    文件路径
     * @param key     键
     * @param value   值
     * @param comment 文件注释
     */
    public static void writeProperties(String path, String key, String value, String comment) {
        // An empty key or path returns silently. Existing entries are loaded first so that only
        // this key changes. The output stream is opened only after the load and set, because
        // opening it truncates the file; a failure before that point leaves the file unchanged.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) return;
        File configFile = new File(path);
        Properties properties;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            if (!configFile.exists() || !configFile.isFile()) {
                configFile.createNewFile();
            }
            inputStream = new FileInputStream(configFile);
            properties = new Properties();
            properties.load(inputStream); // 装载文件
            properties.setProperty(key, value);
            outputStream = new FileOutputStream(configFile);
            properties.store(outputStream, comment);//将内存数据存入到文件中

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(inputStream);
            IOUtils.close(outputStream);
        }
    }

    /**
     * 针对properties文件的操作,读取一条数据
     *
     * @param path   文件路径
     * @param key    键
     * @param defult 默认值
     * @return 查询的值或则defult的值
     */
    public static String readProperties(String path, String key, String defult) {
        // An empty key or path yields null rather than the default. A missing file is created
        // empty, so the lookup then returns the default. Only IOException is caught, and on it the
        // result is null.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) return null;
        File configFile = new File(path);
        Properties properties;
        FileInputStream inputStream = null;
        String value = null;
        try {
            if (!configFile.exists() || !configFile.isFile()) {
                configFile.createNewFile();
            }
            inputStream = new FileInputStream(configFile);
            properties = new Properties();
            properties.load(inputStream); // 装载文件
            value = properties.getProperty(key, defult);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(inputStream);
        }
        return value;
    }


    /**
     * 针对properties文件的操作，写入一个Map
     *
     * @param path    文件路径
     * @param map     数据Map
     * @param append  是否增量存入
     * @param comment Properties文件注释
     */
    public static void writeMap(String path, Map<String, String> map, boolean append, String comment) {
        // A null or empty map returns without touching the file. With append true, the map is
        // merged over the existing entries, and map values win for duplicate keys. With append
        // false, the file ends up holding only the map's entries.
        if (map == null || map.size() == 0 || TextUtils.isEmpty(path)) return;
        File configFile = new File(path);
        Properties properties;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            if (!configFile.exists() || !configFile.isFile()) {
                configFile.createNewFile();
            }
            properties = new Properties();
            if (append) {
                inputStream = new FileInputStream(configFile);
                properties.load(inputStream); // 装载文件
            }
            properties.putAll(map);
            outputStream = new FileOutputStream(configFile);
            properties.store(outputStream, comment);//将内存数据存入到文件中

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(inputStream);
            IOUtils.close(outputStream);
        }

    }

    /**
     * 针对properties文件的操作,读取一个Map数据
     *
     * @param path 文件路径
     * @return 查询的map或则null
     */
    public static Map<String, String> readMap(String path, String codes) {
        // A missing or empty file is created and yields an empty map. A failure or an empty path
        // yields null. stringPropertyNames includes only entries whose key and value are both
        // strings.
        if (TextUtils.isEmpty(path)) return null;
        File configFile = new File(path);
        FileInputStream inputStream = null;
        Map<String, String> resultMap = null;
        try {
            if (!configFile.exists() || !configFile.isFile()) {
                configFile.createNewFile();
            }
            inputStream = new FileInputStream(configFile);
            Properties properties = new Properties();
            properties.load(inputStream); // 装载文件
            resultMap = new HashMap<>();
            for (String name : properties.stringPropertyNames()) {
                resultMap.put(name, properties.getProperty(name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(inputStream);
        }
        return resultMap;
    }

    /**
     * copy文件
     *
     * @param srcPath  源文件路径
     * @param destPath 目标文件路径
     * @return 复制结果
     */
    public static boolean copy(String srcPath, String destPath, boolean delSrc) {
        // Unlike copyFile, this checks only that the source exists. A directory source fails when
        // its stream is opened and gives false. The source is deleted only after a successful copy
        // and after both streams are closed.
        boolean result = false;
        File srcFile = new File(srcPath);
        if (srcFile.exists()) {
            File destFile = new File(destPath);
            InputStream is = null;
            OutputStream os = null;
            try {
                is = new FileInputStream(srcFile);
                os = new FileOutputStream(destFile);
                byte buff[] = new byte[1024];
                int count = -1;
                while ((count = is.read(buff)) != -1) {
                    os.write(buff, 0, count);
                    os.flush();
                }
                result = true;

            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            } finally {
                IOUtils.close(is);
                IOUtils.close(os);
            }
            // 流关闭后再删除源文件
            if (result && delSrc) srcFile.delete();
        }
        return result;
    }

    /**
     * 获得文件后缀名，如果没有，则返回文件本身名字
     */
    public static String getFileType(File file) {
        // Returns the text after the last dot: "a.tar.gz" gives "gz", "a." gives "", ".nomedia"
        // gives "nomedia", and "README", which has no dot, is returned whole.
        String filename = file.getName();
        if (filename == null || filename.length() <= 0)
            return filename;
        int dot = filename.lastIndexOf('.');
        if ((dot > -1) && (dot < (filename.length()))) {
            return filename.substring(dot + 1, filename.length());
        } else {
            return filename;
        }
    }

    /**
     * 获得文件后缀名，如果没有，则返回文件本身名字
     */
    public static String getFileType(String filename) {
        // Applies the same last-dot rule as the File overload; a null or empty name is returned
        // unchanged.
        if (filename == null || filename.length() <= 0)
            return filename;
        int dot = filename.lastIndexOf('.');
        if ((dot > -1) && (dot < (filename.length()))) {
            return filename.substring(dot + 1, filename.length());
        } else {
            return filename;
        }
    }

    /**
     * 根据Uri路径获取具体绝对路径
     *
     * @param uri uri路径
     * @return 绝对路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //小于5.0的处理方式
            if (uri.getScheme().toString().compareTo("content") == 0) {
                // Uri为 "content"路径
                String[] proj = {MediaStore.Images.Media.DATA};
                // 通过ContentResolver查询文件的实际路径
                Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(0);
                }
                if (cursor != null) cursor.close();
            } else if (uri.getScheme().toString().compareTo("file") == 0) {
                //Uri为 "file"路径
                filePath = uri.toString().replace("file://", "");
                if (!filePath.startsWith("/mnt")) {
                    //加上"/mnt"头
                    filePath = "/mnt" + filePath;
                }
            }
        } else {
            //5.0及以上的处理方式
            filePath = GetPathFromUri4kitkat.getPath(context, uri);
        }
        return filePath;
    }
}
