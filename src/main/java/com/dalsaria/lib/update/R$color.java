/*
 * Maps color resource names to integer IDs in the Android 0xPPTTEEEE layout: 0x7f is the app
 * package, the next byte 0x05 marks the color type, and the low 16 bits index the entry. The
 * values are handles, not ARGB colors, and turn into real colors only through the app's Resources.
 */
package com.dalsaria.lib.update;

public final class R$color {
    public static final int arrow_bg=0x7f050000;
    public static final int big_item_bg=0x7f050001;
    public static final int black=0x7f050002;
    public static final int blue=0x7f050003;
    public static final int blue_user=0x7f050004;
    public static final int channel_list_bg=0x7f050005;
    public static final int channel_select=0x7f050006;
    public static final int channel_title=0x7f050007;
    public static final int control_warn_note=0x7f050008;
    public static final int dark=0x7f050009;
    public static final int deep_gray=0x7f05000a;
    public static final int detail_main_text=0x7f05000b;
    public static final int detail_point=0x7f05000c;
    public static final int diy_list_note_text_color=0x7f05000d;
    public static final int exist_layout_bg=0x7f05000e;
    public static final int exist_recome_text=0x7f05000f;
    public static final int gray=0x7f050010;
    public static final int green=0x7f050011;
    public static final int list_note_text_color=0x7f050012;
    public static final int msg_bg=0x7f050013;
    public static final int recom_line_title_color=0x7f050014;
    public static final int red=0x7f050015;
    public static final int scroll_bar_color=0x7f050016;
    /**
     * Constants are listed by name, so values are out of order. This entry takes index 0x1d, the
     * last of the 30 indices 0x00 to 0x1d, while white below ends the name order at 0x1c.
     */
    public static final int tb_munion_item_force=0x7f05001d;
    public static final int text_hight_light=0x7f050017;
    public static final int theme=0x7f050018;
    public static final int transparent=0x7f050019;
    public static final int type_list_bg=0x7f05001a;
    public static final int version_text=0x7f05001b;
    public static final int white=0x7f05001c;
}
