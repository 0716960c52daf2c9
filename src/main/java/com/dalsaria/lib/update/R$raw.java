/*
 * Holds the single raw resource ID, type 0x04, entry 0.
 */
package com.dalsaria.lib.update;

public final class R$raw {
    public static final int libcdenative=0x7f040000;
}
