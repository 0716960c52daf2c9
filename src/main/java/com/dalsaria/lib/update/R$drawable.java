/*
 * Holds integer IDs for drawable resources, each with type byte 0x02 under the 0x7f app package,
 * so an image, selector or gradient can be looked up by a constant rather than by a path. The 53
 * constants cover entry indices 0x00 through 0x34 with none repeated, though the name order
 * scatters them.
 */
package com.dalsaria.lib.update;

/**
 * Every field is a static final int set from a literal, so Java inlines these values into any
 * class that reads them. A renumbered entry therefore only reaches callers after they are
 * recompiled.
 */
public final class R$drawable {
    public static final int app_list_focus=0x7f020000;
    public static final int app_popup_bg=0x7f020001;
    public static final int app_popup_bt=0x7f020002;
    public static final int app_popup_bt_focus=0x7f020003;
    public static final int app_progress1=0x7f020004;
    public static final int app_progress2=0x7f020005;
    public static final int app_pulldown_1=0x7f020006;
    public static final int app_pulldown_2=0x7f020007;
    public static final int app_pulldown_3=0x7f020008;
    public static final int app_skip_bt=0x7f020009;
    public static final int app_skip_bt_focus=0x7f02000a;
    public static final int bg_update_btn=0x7f02000b;
    public static final int bg_update_btn_gone=0x7f02000c;
    /**
     * Here the index jumps from 0x0c to 0x2b. Entries 0x2b to 0x34 are interleaved by name with
     * the rest; for example, 0x7f02002b decodes to type 0x02, entry 43.
     */
    public static final int button_bg_normal=0x7f02002b;
    public static final int channel_normal=0x7f02002c;
    /**
     * Shares its name with a color constant but stays distinct. Here the type byte is 0x02
     * (0x7f02002d), while in the color table it is 0x05 (0x7f050006), so the two IDs never
     * collide.
     */
    public static final int channel_select=0x7f02002d;
    public static final int focus_bg=0x7f02002e;
    public static final int iflytek_dialog_image=0x7f02000d;
    public static final int menu_item_normal_bg=0x7f02002f;
    public static final int press_bg=0x7f020030;
    public static final int progress_color_horizontal=0x7f02000e;
    public static final int pull_down_bg=0x7f02000f;
    public static final int recom_bg=0x7f020031;
    public static final int recome_app_normal_bg=0x7f020032;
    public static final int recome_app_select=0x7f020033;
    public static final int scrollbar=0x7f020010;
    public static final int tb_munion_icon=0x7f020011;
    public static final int tb_munion_item_selector=0x7f020012;
    public static final int transparent_bg=0x7f020034;
    public static final int umeng_common_gradient_green=0x7f020013;
    public static final int umeng_common_gradient_orange=0x7f020014;
    public static final int umeng_common_gradient_red=0x7f020015;
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020016;
    public static final int umeng_update_btn_check_off_holo_light=0x7f020017;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020018;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020019;
    public static final int umeng_update_btn_check_on_holo_light=0x7f02001a;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02001b;
    public static final int umeng_update_button_cancel_bg_focused=0x7f02001c;
    public static final int umeng_update_button_cancel_bg_normal=0x7f02001d;
    public static final int umeng_update_button_cancel_bg_selector=0x7f02001e;
    public static final int umeng_update_button_cancel_bg_tap=0x7f02001f;
    public static final int umeng_update_button_check_selector=0x7f020020;
    public static final int umeng_update_button_close_bg_selector=0x7f020021;
    public static final int umeng_update_button_ok_bg_focused=0x7f020022;
    public static final int umeng_update_button_ok_bg_normal=0x7f020023;
    public static final int umeng_update_button_ok_bg_selector=0x7f020024;
    public static final int umeng_update_button_ok_bg_tap=0x7f020025;
    public static final int umeng_update_close_bg_normal=0x7f020026;
    public static final int umeng_update_close_bg_tap=0x7f020027;
    public static final int umeng_update_dialog_bg=0x7f020028;
    public static final int umeng_update_title_bg=0x7f020029;
    /**
     * Last entry by name, at index 0x2a. The highest index, 0x34, belongs to transparent_bg above.
     */
    public static final int umeng_update_wifi_disable=0x7f02002a;
}
