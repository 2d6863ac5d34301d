// Stand-in for the Mob SDK's base device-information class. It keeps the context and answers
// permission checks through the platform; every other query keeps DeviceInfo's empty answer.
package com.mob.tools.device;

import android.content.Context;
import android.content.pm.PackageManager;

public class BaseDeviceInfo extends DeviceInfo {
	protected final Context context;

	public BaseDeviceInfo(Context context) {
		this.context = context;
	}

	@Override
	public boolean checkPermission(String permission) {
		return context != null && permission != null
				&& context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
