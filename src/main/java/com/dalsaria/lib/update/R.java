package com.dalsaria.lib.update;

/* 自动生成，不用修改 */
public final class R {
}
