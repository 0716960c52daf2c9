/*
 * Sends one form-style HTTP request, reads the whole response as UTF-8 text, and hands it to a
 * ResponseCallback, optionally after turning it into an object with a ResponseParser. Any failure
 * other than a SecurityException is retried by starting a fresh task through RequestLauncher with
 * one fewer retry, so onStart and onResponse can fire again on a later attempt. Only when retries
 * run out does the callback get onError.
 */
package com.dalsaria.lib.update.request;

import android.text.TextUtils;

import com.dalsaria.lib.update.request.callback.ResponseCallback;
import com.dalsaria.lib.update.request.parser.ResponseParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

final class HttpRequestTask implements Runnable {
    final String url;
    final ResponseCallback callback;
    final Map params;
    final boolean post;
    final ResponseParser parser;
    /**
     * Attempts left after this one; RequestLauncher.requestJson starts at 2, giving at most three
     * attempts.
     */
    final int retryCount;

    HttpRequestTask(String url, ResponseCallback callback,boolean post, Map params,ResponseParser parser, int retryCount) {
        this.url = url;
        this.callback = callback;
        this.post=post;
        this.params = params;
        this.parser = parser;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        HttpURLConnection conn = null;
        InputStream is = null;
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError("URL IS NULL");
            }
            return;
        }
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(post?"POST":"GET");
            conn.setDoInput(true);
            conn.setConnectTimeout(7000);
            conn.setReadTimeout(3000);
            if (params != null && params.size() > 0) {
                Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
                String body = "";
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    body += entry.getKey() + "=" + entry.getValue() + "&";
                }
                // Drops the trailing '&' from the loop, e.g. "a=1&b=2&" becomes "a=1&b=2"; the
                // params check above ensures there is at least one pair, so the substring never
                // runs on an empty string.
                body = body.substring(0, body.length() - 1);

                if (body != null) {
                    conn.setDoOutput(true);
                    OutputStream os = conn.getOutputStream();
                    os.write(body.getBytes());
                    os.flush();
                    try {
                        os.close();
                    } catch (Exception e) {
                    }
                }
            } else {
                conn.setDoOutput(false);
            }
            if (callback != null) {
                callback.onStart();
            }
            is = conn.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            StringWriter writer = new StringWriter();

            int len = 0;
            char[] buffer = new char[1024];
            while ((len = isr.read(buffer)) > 0) {
                writer.write(buffer, 0, len);
                // Pauses 10 ms after every chunk of up to 1024 chars, so reading time grows with
                // response size.
                Thread.sleep(10);
            }

            String result = writer.getBuffer().toString();
            if (result == null) {
                throw new Exception("RESPONSE IS NULL");
            }
            if (callback != null) {
                callback.onResponse(result);

                // onResponse always gets the raw text; onSuccess follows only with a parser, and a
                // parser exception goes to the retry path below.
                if(parser!=null)
                    callback.onSuccess(parser.parse(result));
            }

        } catch (SecurityException e) {
            if (callback != null) {
                // Not retried: this catch reports it straight away.
                callback.onError("NO INTENET PERMISSION");
            }

        } catch (Exception e) {
            if (retryCount > 0) {
                // The retry runs on a new thread, and this thread's finally still closes the
                // current connection.
                RequestLauncher.executeRequest(url, callback, params, retryCount - 1, parser, post);
            } else {
                if (callback != null) {
                    callback.onError(e.toString());
                }
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }

    }
}
