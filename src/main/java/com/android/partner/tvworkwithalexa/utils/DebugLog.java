/*
 * Wraps android.util.Log under a single tag, prefixing each message with the calling file, method
 * and line taken from a fresh stack trace. Each public method records the caller into three shared
 * static fields through getMethodNames and then formats them with createLog, so the two steps must
 * run in that order within one call. Most methods return early when isDebuggable is false, but
 * dSuper and d2fileSuper skip that check. The file variants also append a timestamped line to a
 * per-day file under external storage through wLog2File.
 */
package com.android.partner.tvworkwithalexa.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Centralized DebugLog Class
 * 封装日志工具类
 * isDebuggable() 判断是否debug环境
 * ALEXA_APP  封装日志的TAG
 */
public class DebugLog {

    private static final String TAG = "ALEXA_APP";
    /**
     * Read only through isDebuggable; nothing in this class assigns it again, so every gated
     * method logs.
     */
    private static boolean debuggable = true;
    /**
     * Built once from the external storage directory when the class loads; the directory name
     * starts with a dot.
     */
    private static final String LOG_PATH = Environment.getExternalStorageDirectory() + "/.alexa_app_dir";

    // Suppresses default constructor, ensuring non-instantiability.
    private DebugLog() {

    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Produces "[method:line]message" from the fields set by the latest getMethodNames call, for
     * example "[onCreate:42]started".
     */
    private static String createLog(String log) {

        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append(methodName);
        buffer.append(":");
        buffer.append(lineNumber);
        buffer.append("]");
        buffer.append(log);

        return buffer.toString();
    }

    /**
     * Static and shared by every logging call; they hold the caller recorded by the most recent
     * getMethodNames.
     */
    static String className;
    static String methodName;
    static int lineNumber;

    /**
     * Index 0 is the logging method that created the Throwable, so index 1 is the code that called
     * it; getFileName gives a source file name such as "MainActivity.java", not a class name.
     */
    private static void getMethodNames(StackTraceElement[] sElements) {

        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();

    }

    public static void e(String message) {
        if (!isDebuggable())
            return;

        // Throwable instance must be created before any methods
        getMethodNames(new Throwable().getStackTrace());
        Log.e(TAG, className + "--" + createLog(message));
    }

    public static void i(String message) {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.i(TAG, className + "--" + createLog(message));
    }

    /**
     * Logs at debug level even when isDebuggable is false.
     */
    public static void dSuper(String message) {

        getMethodNames(new Throwable().getStackTrace());
        Log.d(TAG, className + "--" + createLog(message));
    }

    public static void d(String message) {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.d(TAG, className + "--" + createLog(message));
    }

    public static void v(String message) {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.v(TAG, className + "--" + createLog(message));
    }

    public static void w(String message) {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.w(TAG, className + "--" + createLog(message));
    }

    public static void wtf(String message) {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.wtf(TAG, className + "--" + createLog(message));
    }

    /**
     * 保存跟踪的指定级别的日志到log文件中
     */
    public static void i2file(String message) {


        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.i(TAG, className + "--" + createLog(message));
        // Only the file copy gets a date and time prefix, since logcat stamps its own entries.
        wLog2File(new SimpleDateFormat("yyyy-MM-dd  hh:mm:ss", Locale.CHINA).format(new Date())
                + "--" + className + "--" + createLog(message));

    }

    public static void d2file(String message) {


        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        Log.i(TAG, className + "--" + createLog(message));
        wLog2File(new SimpleDateFormat("yyyy-MM-dd  hh:mm:ss", Locale.CHINA).format(new Date())
                + "--" + className + "--" + createLog(message));

    }

    public static void d2fileSuper(String message) {

        getMethodNames(new Throwable().getStackTrace());
        Log.i(TAG, className + "--" + createLog(message));
        wLog2File(new SimpleDateFormat("yyyy-MM-dd  hh:mm:ss", Locale.CHINA).format(new Date())
                + "--" + className + "--" + createLog(message));

    }

    /**
     * 保存日志到log文件中
     */
    private static void wLog2File(String message) {

        // The directory and the day's file are created on first use; an error creating the file is
        // only printed, and the method still goes on to the write below.
        File logDir = new File(LOG_PATH);
        if (!logDir.exists()) {
            logDir.mkdir();
        }

        // The date pattern yields one file per day, named octopus_log_<date>_.file, and FileWriter
        // opens it in append mode so each call adds one line.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());
        String fileNameDateTime = formatter.format(curDate);

        File file = new File(LOG_PATH + "/octopus_log_" + fileNameDateTime + "_" + ".file");

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BufferedWriter bufferedWriter;

        try {

            bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            bufferedWriter.append(message);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

}
