/*
 * Holds the single raw resource id as a compile-time int constant.
 */
package com.belviza.tvlive;

public final class R$raw {
    public static final int libcdenative = 2130968576;
}
