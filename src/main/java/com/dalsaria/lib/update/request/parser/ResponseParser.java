/*
 * Turns a raw response string into an object for onSuccess.
 */
package com.dalsaria.lib.update.request.parser;

import org.json.JSONException;

public interface ResponseParser {
    public Object parse(String response) throws JSONException;
}
