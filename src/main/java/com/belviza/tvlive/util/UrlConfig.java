/*
 * Static, mutable address templates; the ${...} tokens stay literal text until replaced.
 * AppInitializer reads configUrl and AdInfoCache reads adUrl, so the replacement has to happen
 * before either runs.
 */
package com.belviza.tvlive.util;

/**
 * 后台地址模板，占位符由MyApplication替换
 */
public class UrlConfig {
    public static String baseUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/";
    public static String listUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/channels.json";
    public static String detailUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/detail.json";
    // String.format(epgUrl, channelId, "yyyy-MM-dd")
    public static String epgUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/epg/%s.json?date=%s";
    public static String playUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/play.json";
    public static String logUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/log.json";
    public static String configUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/config.json";
    public static String updateUrl = "http://tvlive.example/${TEST_PREFIX}api/${MARKET_CHANNEL}/update.json";
    /**
     * Carries only ${VERSION_NAME}, none of the other tokens.
     */
    public static String downloadUrl = "http://tvlive.example/download/tvlive-${VERSION_NAME}.apk";
    /**
     * The ad, feedback, share and help templates have no ${MARKET_CHANNEL} segment.
     */
    public static String adUrl = "http://tvlive.example/${TEST_PREFIX}ad/ad.json";
    public static String feedbackUrl = "http://tvlive.example/${TEST_PREFIX}feedback";
    public static String shareUrl = "http://tvlive.example/${TEST_PREFIX}share";
    public static String helpUrl = "http://tvlive.example/${TEST_PREFIX}help";
}
