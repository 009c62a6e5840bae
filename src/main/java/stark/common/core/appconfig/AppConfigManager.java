package stark.common.core.appconfig;

import com.blankj.utilcode.util.Utils;

import ghots.wukng.imeng.R;

/** The app's settings; web, the video list's address, is the string resource app_config_web. */
public class AppConfigManager {
    public AppConfig appConfig = new AppConfig();

    public static class AppConfig {
        public String web = Utils.getApp().getString(R.string.app_config_web);
    }

    public static class AppConfigManagerHolder {
        public static final AppConfigManager sManager = new AppConfigManager();
    }
}
