package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int search = 2131886683;

        public static int go = 2131886346;

        public static int send = 2131886688;

        public static int done = 2131886319;

        public static int next = 2131886511;
    }
}
