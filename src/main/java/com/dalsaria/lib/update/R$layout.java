/*
 * Lists layout resource IDs, type byte 0x03 under 0x7f, that can be inflated or set as content;
 * the indices run from 0 to 7 and skip 2.
 */
package com.dalsaria.lib.update;

public final class R$layout {
    public static final int autoupdate_dialog_layout=0x7f030000;
    public static final int dialog_update=0x7f030001;
    public static final int nativelistitem=0x7f030003;
    public static final int tb_munion_aditem=0x7f030004;
    public static final int tb_munion_adview=0x7f030005;
    public static final int umeng_common_download_notification=0x7f030006;
    public static final int umeng_update_dialog=0x7f030007;
}
