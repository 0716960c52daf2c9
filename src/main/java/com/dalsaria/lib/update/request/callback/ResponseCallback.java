/*
 * Events HttpRequestTask raises for one request, possibly repeated on retries.
 */
package com.dalsaria.lib.update.request.callback;

public interface ResponseCallback {
    void onStart();
    void onResponse(String response);
    void onSuccess(Object o);
    void onError(String error);
}
