package com.talnobex.components.thpagent;

public final class R {
    private R() {
    }

    public static final class integer {
        public static final int revision = 2131361863;

        private integer() {
        }
    }

    public static final class raw {
        public static final int getat_server_cert = 2131820545;
        public static final int lta = 2131820546;
        public static final int mwgetat = 2131820547;
        public static final int sdta = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static final int branch = 2131886151;

        private string() {
        }
    }
}
