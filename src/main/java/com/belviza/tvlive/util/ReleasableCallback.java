/*
 * Implementers free their own resources in release(); the interface sets no calling order.
 */
package com.belviza.tvlive.util;

/**
 * 应用退出时需要释放的对象
 */
public interface ReleasableCallback {
    void release();
}
