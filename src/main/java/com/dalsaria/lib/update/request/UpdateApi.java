/*
 * Builds the form parameters for the update service and sends them through
 * RequestLauncher.requestJson as POST requests to one fixed endpoint. findUpdate asks for update
 * data parsed into an UpdateBean, while the add methods record a count without any callback.
 */
package com.dalsaria.lib.update.request;

import com.dalsaria.lib.update.request.callback.ResponseCallback;
import com.dalsaria.lib.update.request.parser.UpdateParser;

import java.util.HashMap;
import java.util.Map;

public class UpdateApi {
    private final static String URL = "https://updates.example/api/down/update_api.php?";

    public static void findUpdate(String packageName, ResponseCallback callback) {
        Map params = new HashMap();
        params.put("packagename", packageName);
        params.put("mode", "find");
        RequestLauncher.requestJson(URL, callback, params, new UpdateParser());
    }

    public static void addApp(String packageName, String packageStr) {
        submitRecord(packageName, packageStr, 0, 1, 0);
    }

    public static void addSdk(String packageName) {
        submitRecord(packageName, null, 0, 0, 1);
    }

    public static void addDb(String packageName) {

        submitRecord(packageName, null, 1, 0, 0);
    }

    /**
     * Exactly one of dbnum, appnum and sdknum is 1 for each public caller; packagestr is sent only
     * for apps, and with a null callback and parser the result is never seen.
     */
    private static void submitRecord(String packageName, String packagestr, int dbnum, int appnum, int sdknum) {
        Map params = new HashMap();
        params.put("packagename", packageName);
        params.put("mode", "add");
        params.put("dbnum", dbnum + "");
        params.put("appnum", appnum + "");
        params.put("sdknum", sdknum + "");
        if (appnum == 1) {
            params.put("packagestr", packagestr);
        }
        RequestLauncher.requestJson(URL, null, params, null);
    }

}
