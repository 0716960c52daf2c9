/*
 * Style resource ids as int constants; declaration order differs from value order, but each value
 * is distinct.
 */
package com.belviza.tvlive;

public final class R$style {
    public static final int AppBaseTheme = 2131230723;
    public static final int AppTheme = 2131230720;
    public static final int BaseThemeText = 2131230721;
    public static final int Dialog = 2131230724;
    public static final int MyDialogStyle = 2131230725;
    public static final int menu_text = 2131230722;
    public static final int progressBarHorizontal_color = 2131230726;
}
