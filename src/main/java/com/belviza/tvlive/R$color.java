/*
 * Declares the color resource ids as compile-time int constants, one per color name, each value
 * distinct. Java inlines such constants into the code that uses them, so a changed value reaches a
 * caller only after that caller is recompiled.
 */
package com.belviza.tvlive;

public final class R$color {
    public static final int arrow_bg = 2131034112;
    public static final int big_item_bg = 2131034113;
    public static final int black = 2131034114;
    public static final int blue = 2131034115;
    public static final int blue_user = 2131034116;
    public static final int channel_list_bg = 2131034117;
    public static final int channel_select = 2131034118;
    public static final int channel_title = 2131034119;
    public static final int control_warn_note = 2131034120;
    public static final int dark = 2131034121;
    public static final int deep_gray = 2131034122;
    public static final int detail_main_text = 2131034123;
    public static final int detail_point = 2131034124;
    public static final int diy_list_note_text_color = 2131034125;
    public static final int exist_layout_bg = 2131034126;
    public static final int exist_recome_text = 2131034127;
    public static final int gray = 2131034128;
    public static final int green = 2131034129;
    public static final int list_note_text_color = 2131034130;
    public static final int msg_bg = 2131034131;
    public static final int recom_line_title_color = 2131034132;
    public static final int red = 2131034133;
    public static final int scroll_bar_color = 2131034134;
    public static final int text_hight_light = 2131034135;
    public static final int theme = 2131034136;
    public static final int transparent = 2131034137;
    public static final int type_list_bg = 2131034138;
    public static final int version_text = 2131034139;
    public static final int white = 2131034140;
    public static final int tb_munion_item_force = 2131034141;
}
