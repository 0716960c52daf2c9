/*
 * Maps string resource names to IDs with type byte 0x07 under package 0x7f. An ID resolves to text
 * only through the app's Resources, for example via getString, so this class holds no wording or
 * translations. The 41 constants cover every index from 0x00 to 0x28 exactly once and follow name
 * order rather than index order.
 */
package com.dalsaria.lib.update;

public final class R$string {
    /**
     * Uppercase names sort ahead of lowercase ones, which is why the UM entries, indices 0x15 to
     * 0x22, open the list; 0x7f07001d decodes to entry 29.
     */
    public static final int UMAppUpdate=0x7f07001d;
    public static final int UMBreak_Network=0x7f070015;
    public static final int UMDialog_InstallAPK=0x7f070021;
    public static final int UMGprsCondition=0x7f07001b;
    public static final int UMIgnore=0x7f07001f;
    public static final int UMNewVersion=0x7f070017;
    public static final int UMNotNow=0x7f07001e;
    public static final int UMTargetSize=0x7f07001a;
    public static final int UMToast_IsUpdating=0x7f070020;
    public static final int UMUpdateCheck=0x7f070022;
    public static final int UMUpdateContent=0x7f070018;
    public static final int UMUpdateNow=0x7f07001c;
    public static final int UMUpdateSize=0x7f070019;
    public static final int UMUpdateTitle=0x7f070016;
    /**
     * app_name is entry 0x23 = 35, right after the UM block. The hint_ strings that follow fill
     * 0x24 to 0x28 in name order.
     */
    public static final int app_name=0x7f070023;
    public static final int hint_download_alread_ing=0x7f070024;
    public static final int hint_download_begin=0x7f070025;
    public static final int hint_download_end=0x7f070026;
    public static final int hint_download_err=0x7f070027;
    public static final int hint_no_net=0x7f070028;
    /**
     * The lowest string index, 0x7f070000, sits mid-list because ordering is by name.
     */
    public static final int msg_title=0x7f070000;
    public static final int screen_type=0x7f070004;
    public static final int tb_munion_tip_download_prefix=0x7f070005;
    public static final int udp_cance=0x7f070002;
    public static final int umeng_common_action_cancel=0x7f07000a;
    public static final int umeng_common_action_continue=0x7f070009;
    public static final int umeng_common_action_info_exist=0x7f070006;
    public static final int umeng_common_action_pause=0x7f070008;
    public static final int umeng_common_download_failed=0x7f070010;
    public static final int umeng_common_download_finish=0x7f070011;
    public static final int umeng_common_download_notification_prefix=0x7f07000b;
    public static final int umeng_common_icon=0x7f070014;
    public static final int umeng_common_info_interrupt=0x7f070007;
    public static final int umeng_common_network_break_alert=0x7f07000f;
    public static final int umeng_common_patch_finish=0x7f070012;
    public static final int umeng_common_pause_notification_prefix=0x7f07000c;
    public static final int umeng_common_silent_download_finish=0x7f070013;
    public static final int umeng_common_start_download_notification=0x7f07000d;
    public static final int umeng_common_start_patch_notification=0x7f07000e;
    public static final int upd_ok=0x7f070001;
    public static final int values_dir=0x7f070003;
}
