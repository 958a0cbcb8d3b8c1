package stark.common.apis.stk.bean;

import androidx.annotation.Keep;

/**
 * The app server's switch config for one app.
 */
@Keep
public class AppSwitchBean {
    public String pkgName;
    public boolean switchOn;
}
