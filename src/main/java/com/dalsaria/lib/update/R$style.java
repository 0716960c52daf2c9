/*
 * Holds style and theme IDs, type byte 0x08 under package 0x7f, with entries 0 to 6, for use where
 * a theme or dialog style is expected.
 */
package com.dalsaria.lib.update;

public final class R$style {
    public static final int AppBaseTheme=0x7f080003;
    public static final int AppTheme=0x7f080000;
    public static final int BaseThemeText=0x7f080001;
    public static final int Dialog=0x7f080004;
    public static final int MyDialogStyle=0x7f080005;
    public static final int menu_text=0x7f080002;
    public static final int progressBarHorizontal_color=0x7f080006;
}
