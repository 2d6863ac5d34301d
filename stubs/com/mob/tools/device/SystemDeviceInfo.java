// Stand-in for the Mob SDK's system device-information class: the same answers as BaseDeviceInfo,
// since no device data is collected here.
package com.mob.tools.device;

import android.content.Context;

public class SystemDeviceInfo extends BaseDeviceInfo {
	public SystemDeviceInfo(Context context) {
		super(context);
	}
}
