// Stand-in for the Mob SDK's background task thread. decode() decodes nothing: the SDK's hidden
// strings stay as they are, so the permissions, classes and methods they name are not found and
// the device queries that use them answer empty.
package com.mob.commons.applist;

import android.os.HandlerThread;

public class TaskHandler extends HandlerThread {
	private static TaskHandler instance;

	private TaskHandler() {
		super("TaskHandler");
	}

	public static synchronized TaskHandler getInstance() {
		if (instance == null) {
			instance = new TaskHandler();
			instance.start();
		}
		return instance;
	}

	public static String decode(String hidden) {
		return hidden;
	}
}
