package com.zalsavio.TransformTank2.resources;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_paths = 0x7f0c0000;
        public static final int network_config = 0x7f0c0001;

        private xml() {
        }
    }


    public static final class style {
        public static final int UnityThemeSelector = 0x7f0a0006;

        private style() {
        }
    }


    public static final class string {
        public static final int app_name = 0x7f090000;

        private string() {
        }
    }
}
