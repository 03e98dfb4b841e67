package com.teltabex.statuslayout.library;

public final class R {
    private R() {}

    public static final class color {
        public static final int click = 2131099743;
        public static final int text = 2131100038;
        public static final int title = 2131100049;
        public static final int white = 2131100063;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_empty = 2131231132;
        public static final int ic_error = 2131231133;

        private drawable() {}
    }

    public static final class id {
        public static final int iv_status_empty = 2131296973;
        public static final int iv_status_error = 2131296974;
        public static final int tv_click_empty = 2131298033;
        public static final int tv_click_error = 2131298034;
        public static final int tv_status_empty = 2131298202;
        public static final int tv_status_error = 2131298203;
        public static final int tv_status_loading = 2131298204;

        private id() {}
    }

    public static final class layout {
        public static final int layout_empty = 2131493394;
        public static final int layout_error = 2131493395;
        public static final int layout_loading = 2131493396;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131755127;
        public static final int empty_click = 2131755192;
        public static final int empty_text = 2131755193;
        public static final int error_click = 2131755199;
        public static final int error_text = 2131755200;

        private string() {}
    }
}
