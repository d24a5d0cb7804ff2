package com.dradaza.coresmobile;

public final class R {

    private R() {
    }

    public static final class color {
        public static int cdv_splashscreen_background = 2131099690;

        private color() {
        }
    }

    public static final class drawable {
        public static int cores_mobile_push_icon = 2131230828;
        public static int ic_action_next_item = 2131230834;
        public static int ic_action_previous_item = 2131230835;
        public static int ic_action_remove = 2131230836;
        public static int ic_cdv_splashscreen = 2131230837;

        private drawable() {
        }
    }

    public static final class layout {
        public static int biometric_activity = 2131492893;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int beeper_double_alert = 2131689473;
        public static int bell_melody_sound = 2131689474;
        public static int bell_ringtone_sound = 2131689475;
        public static int double_ding_sound = 2131689476;
        public static int double_tap_alert = 2131689477;
        public static int low_bell_melody_alert = 2131689479;
        public static int low_melody_sound = 2131689480;
        public static int low_single_bubble_sound = 2131689481;
        public static int low_single_ding = 2131689482;
        public static int melody_alert = 2131689483;
        public static int sci_fi_alert_1 = 2131689484;
        public static int sci_fi_alert_2 = 2131689485;
        public static int sci_fi_alert_3 = 2131689486;
        public static int sci_fi_alert_4 = 2131689487;
        public static int triple_bell_alert = 2131689488;
        public static int triple_tap_alert = 2131689489;

        private raw() {
        }
    }

    public static final class string {
        public static int activity_name = 2131755035;
        public static int app_name = 2131755037;
        public static int default_web_client_id = 2131755089;
        public static int firebase_database_url = 2131755098;
        public static int gcm_defaultSenderId = 2131755099;
        public static int google_api_key = 2131755103;
        public static int google_app_id = 2131755104;
        public static int google_crash_reporting_api_key = 2131755105;
        public static int google_storage_bucket = 2131755106;
        public static int launcher_name = 2131755114;
        public static int project_id = 2131755188;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_App_SplashScreen = 2131820803;
        public static int TransparentTheme = 2131820838;

        private style() {
        }
    }

    public static final class xml {
        public static int camera_provider_paths = 2131951616;
        public static int cdv_core_file_provider_paths = 2131951617;
        public static int config = 2131951618;

        private xml() {
        }
    }
}
