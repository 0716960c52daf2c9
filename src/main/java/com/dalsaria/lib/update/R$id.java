/*
 * Gives view IDs, with type byte 0x09 under package 0x7f, that identify individual views; a view
 * is found by passing one of these to findViewById on an inflated layout or window. Indices run
 * from 0x00 to 0x2d, not every index in that range is used, and the name-ordered listing does not
 * follow them. Two views must not share a value, because lookup matches on the integer alone.
 */
package com.dalsaria.lib.update;

public final class R$id {
    /**
     * The first declared constant is not the lowest: 0x7f090019 decodes to type 0x09, entry 0x19 =
     * 25, while update_image near the end holds entry 0.
     */
    public static final int ad_image=0x7f090019;
    public static final int btn_download=0x7f090018;
    public static final int btn_right=0x7f09000f;
    public static final int content_title=0x7f09000a;
    public static final int divider=0x7f090017;
    public static final int ifltek_cancel=0x7f090003;
    public static final int ifltek_sure=0x7f090004;
    public static final int img_logo=0x7f090013;
    public static final int img_poster=0x7f090016;
    public static final int iflytek_update_content=0x7f090002;
    public static final int iflytek_update_title=0x7f090001;
    public static final int loading=0x7f09001d;
    public static final int progress_frame=0x7f09001b;
    public static final int promoter_frame=0x7f09001a;
    public static final int rl_bottom=0x7f09000e;
    public static final int rl_main=0x7f090006;
    public static final int rl_top=0x7f090007;
    public static final int rl_windo=0x7f090005;
    public static final int status_msg=0x7f09001c;
    public static final int text_desc=0x7f090015;
    public static final int text_name=0x7f090014;
    public static final int tv_content=0x7f09000b;
    public static final int tv_divider=0x7f090009;
    public static final int tv_size=0x7f09000d;
    public static final int tv_title=0x7f090008;
    public static final int tv_version=0x7f09000c;
    /**
     * The umeng_common IDs take entries 0x1e to 0x25 and the umeng_update IDs take 0x26 to 0x2d,
     * so each group forms a contiguous block despite the name order.
     */
    public static final int umeng_common_icon_view=0x7f09001e;
    public static final int umeng_common_notification=0x7f090022;
    public static final int umeng_common_notification_controller=0x7f09001f;
    public static final int umeng_common_progress_bar=0x7f090025;
    public static final int umeng_common_progress_text=0x7f090024;
    public static final int umeng_common_rich_notification_cancel=0x7f090021;
    public static final int umeng_common_rich_notification_continue=0x7f090020;
    public static final int umeng_common_title=0x7f090023;
    public static final int umeng_update_content=0x7f090029;
    public static final int umeng_update_frame=0x7f090026;
    public static final int umeng_update_id_cancel=0x7f09002c;
    public static final int umeng_update_id_check=0x7f09002a;
    public static final int umeng_update_id_close=0x7f090028;
    public static final int umeng_update_id_ignore=0x7f09002d;
    public static final int umeng_update_id_ok=0x7f09002b;
    public static final int umeng_update_wifi_indicator=0x7f090027;
    public static final int update_image=0x7f090000;
    public static final int update_progress_bar=0x7f090010;
}
