// Stand-in for the Mob SDK's logger: writes what it is given to the Android log.
package com.mob.tools;

import android.util.Log;

public class MobLog {
	private static final MobLog INSTANCE = new MobLog();

	public static MobLog getInstance() {
		return INSTANCE;
	}

	public void d(Throwable t) {
		Log.d("MobLog", String.valueOf(t), t);
	}

	public void w(Throwable t) {
		Log.w("MobLog", String.valueOf(t), t);
	}
}
