package com.belviza.tvlive;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        /** Default screen margins.
         */
        public static final int activity_horizontal_margin=0x7f040000;
        /** Default screen margins.
         */
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int play_video=0x7f060000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class string {
        /** Default name of the app.
         */
        public static final int app_name=0x7f050000;
        /** Name of the Settings menu item.
         */
        public static final int action_settings=0x7f050002;
        public static final int hello_world=0x7f050001;
        /** Version Update AlertDialog，显示的信息内容
        */
        public static final int update_apk_msg=0x7f050004;
        /** Version Update AlertDialog，按钮OK
        */
        public static final int update_apk_ok=0x7f050005;
        /** Version Update AlertDialog，按钮Cancel
        */
        public static final int update_apk_cancel=0x7f050006;
        /** Version Update AlertDialog，当进行下载时的进度说明
        */
        public static final int update_apk_progress=0x7f050007;
        /** Version Update AlertDialog，显示的标题
        */
        public static final int update_apk_title=0x7f050003;
    }
}
