// Stand-in for the Easemob chat UI module's app-specific SDK helper; DemoHXSDKHelper.getInstance()
// is HXSDKHelper's one instance.
package com.easemob.chatuidemo;

import com.easemob.applib.controller.HXSDKHelper;

public class DemoHXSDKHelper extends HXSDKHelper {
}
