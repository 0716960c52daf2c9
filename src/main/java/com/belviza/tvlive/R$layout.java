/*
 * Layout resource ids as compile-time int constants, each distinct; callers inline the values, so
 * a change needs those callers recompiled.
 */
package com.belviza.tvlive;

public final class R$layout {
    public static final int autoupdate_dialog_layout = 2130903040;
    public static final int dialog_update = 2130903041;
    public static final int live_ui = 2130903042;
    public static final int nativelistitem = 2130903043;
    public static final int tb_munion_aditem = 2130903044;
    public static final int tb_munion_adview = 2130903045;
    public static final int umeng_common_download_notification = 2130903046;
    public static final int umeng_update_dialog = 2130903047;
}
