package com.valnerix.hp.qihuoinformation4_18.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * App-wide helpers: toasts, logs, the server's JSON answers and form requests, time texts and the
 * article body's decoding.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";
    private static final Gson GSON = new Gson();

    /**
     * The register screen shown last.
     */
    public static Activity registerActivity;
    /**
     * The search screen shown last.
     */
    public static Activity searchActivity;

    /**
     * The application's Context, for the toasts that are given none. Set by the application class
     * when the app starts.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToast(String text) {
        showToast(appContext, text);
    }

    /**
     * Callable from any thread: off the main thread the toast is posted to it.
     */
    public static void showToast(final Context context, final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Appended to the text of a failed request's toast or log.
     */
    public static String getLogSuffix() {
        return " 请检查网络后重试";
    }

    /**
     * One JSON answer of the server: every answer carries "code" (200 when it worked) and "msg".
     */
    public static class ApiResponse {

        private String json;
        private Head head;

        public ApiResponse(String json) {
            this.json = json;
            this.head = GSON.fromJson(json, Head.class);
        }

        public int getCode() {
            return head.code;
        }

        public String getMessage() {
            return head.msg;
        }

        /**
         * The whole answer read as the given bean.
         */
        public <T> T parse(Class<T> type) {
            return GSON.fromJson(json, type);
        }

        private static class Head {
            private int code;
            private String msg;
        }
    }

    /**
     * A form POST of params to url, sent asynchronously. The callback runs on OkHttp's thread, not
     * on the main thread.
     */
    public static class ApiRequest {

        private static final OkHttpClient CLIENT = new OkHttpClient();

        private String url;
        private Map<String, String> params;

        public ApiRequest(String url, Map<String, String> params) {
            this.url = url;
            this.params = params;
        }

        public void enqueue(Callback callback) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            CLIENT.newCall(request).enqueue(callback);
        }
    }

    /**
     * Time texts in the device's time zone. The server's times are Unix timestamps in seconds, as
     * text.
     */
    public static class TimeFormatter {

        private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

        /**
         * For example "1700000000" gives "2023-11-14 22:13:20" in UTC: a date, a space and the time
         * of day.
         */
        public String format(String seconds) {
            return text(PATTERN, new Date(Long.parseLong(seconds) * 1000L));
        }

        /**
         * The present moment in the format of format().
         */
        public String now() {
            return text(PATTERN, new Date());
        }

        /**
         * Today's month, e.g. "12月".
         */
        public String month() {
            return text("M月", new Date());
        }

        /**
         * Today's day of the month, e.g. "16".
         */
        public String day() {
            return text("dd", new Date());
        }

        /**
         * Today's day of the week, e.g. "星期二".
         */
        public String week() {
            return text("EEEE", new Date());
        }

        private String text(String pattern, Date date) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
    }

    /**
     * The server sends the article body HTML-escaped inside its JSON; decode gives back the HTML page.
     */
    public static class ContentDecoder {

        private static final Pattern ENTITY = Pattern.compile("&(lt|gt|amp|quot|apos|#[0-9]+|#[xX][0-9a-fA-F]+);");

        /**
         * Replaces each entity by its character in one pass, so "&amp;lt;" gives "&lt;". For
         * example "&lt;p&gt;A &amp; B&#39;s&lt;/p&gt;" gives "<p>A & B's</p>".
         */
        public static String decode(String text) {
            Matcher matcher = ENTITY.matcher(text);
            StringBuffer html = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(html, Matcher.quoteReplacement(character(matcher.group(1))));
            }
            matcher.appendTail(html);
            return html.toString();
        }

        private static String character(String entity) {
            switch (entity) {
                case "lt":
                    return "<";
                case "gt":
                    return ">";
                case "amp":
                    return "&";
                case "quot":
                    return "\"";
                case "apos":
                    return "'";
            }
            int codePoint;
            if (entity.charAt(1) == 'x' || entity.charAt(1) == 'X') {
                codePoint = Integer.parseInt(entity.substring(2), 16);
            } else {
                codePoint = Integer.parseInt(entity.substring(1));
            }
            return new String(Character.toChars(codePoint));
        }
    }
}
