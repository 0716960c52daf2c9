/*
 * Plain mutable static, read by StartupTasks at startup and by FeatureChecker.
 */
package com.belviza.tvlive.util;

/**
 * P2P开关（默认关闭）
 */
public class P2pConfig {
    public static boolean openValue = false;
}
