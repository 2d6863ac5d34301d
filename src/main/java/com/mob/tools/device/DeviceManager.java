/*
 * DeviceManager keeps one process-wide instance that hands out DeviceInfo implementations: one
 * installed by the caller, plus disabled, base and system ones built lazily on first request.
 * getDeviceInfo prefers the caller's instance and getFallbackInfo prefers the system instance, and
 * both fall back to the disabled one. Every lazily built instance receives whatever context the
 * singleton holds when it is created, so a getInstance call with a non-null context should come
 * before any getter. Calling setDeviceInfo also builds the system instance, which from then on
 * switches getFallbackInfo from the disabled instance to the system one.
 */
package com.mob.tools.device;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceManager {
	/**
	 * Created when the class loads, so getInstance returns this same object even when it is given
	 * a null context.
	 */
	private static DeviceManager instance = new DeviceManager();

	/**
	 * Assigned at most once, to the application context of the first non-null argument passed to
	 * getInstance, and null until then.
	 */
	private volatile Context context;
	/**
	 * Only setDeviceInfo writes this; while it is null, getDeviceInfo answers with the disabled
	 * instance.
	 */
	private volatile DeviceInfo customInfo;
	private volatile DeviceInfo disabledInfo;
	private volatile DeviceInfo baseInfo;
	/**
	 * Stays null until getSystemInfo or setDeviceInfo runs; getFallbackInfo reads it without
	 * creating it.
	 */
	private volatile DeviceInfo systemInfo;

	public static DeviceManager getInstance(Context context) {
		// Later contexts are ignored once one is stored, and storing the application context keeps
		// the singleton from holding a shorter-lived context.
		if(instance.context == null && context != null) {
			instance.context = context.getApplicationContext();
		}
		return instance;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.customInfo = deviceInfo;
		// Runs even when deviceInfo is null, so after any call here getFallbackInfo returns the
		// system instance instead of the disabled one.
		getSystemInfo(); // <- 初始化systemInfo
	}

	public DeviceInfo getDeviceInfo() {
		// Passing null to setDeviceInfo restores this fallback to the disabled instance.
		return customInfo == null ? getDisabledInfo() : customInfo;
	}

	public DeviceInfo getFallbackInfo() {
		// Does not build the system instance, so before getSystemInfo or setDeviceInfo has run,
		// callers receive the disabled instance.
		return systemInfo == null ? getDisabledInfo() : systemInfo;
	}

	public DeviceInfo getDisabledInfo() {
		// Built on the first call and reused afterwards; the volatile field makes the stored
		// reference visible to other threads once it has been written.
		if(disabledInfo == null) {
			disabledInfo = new DisabledDeviceInfo(context);
		}
		return disabledInfo;
	}

	public DeviceInfo getBaseInfo() {
		if(baseInfo == null) {
			baseInfo = new BaseDeviceInfo(context);
		}
		return baseInfo;
	}

	public DeviceInfo getSystemInfo() {
		if(systemInfo == null) {
			systemInfo = new SystemDeviceInfo(context);
		}
		return systemInfo;
	}

	/**
	 * 所有查询都只返回空值（false、null或-1）
	 */
	public static class DisabledDeviceInfo extends BaseDeviceInfo {
		/**
		 * The context goes to BaseDeviceInfo, so any member not overridden here keeps the
		 * BaseDeviceInfo behaviour for that context.
		 */
		public DisabledDeviceInfo(Context context) {
			super(context);
		}

		@Override
		public boolean a() {
			return false;
		}

		@Override
		public boolean b() {
			return false;
		}

		@Override
		public boolean c() {
			return false;
		}

		@Override
		public boolean d() {
			return false;
		}

		@Override
		public boolean e() {
			return false;
		}

		@Override
		public boolean f() {
			return false;
		}

		@Override
		public boolean g() {
			return false;
		}

		@Override
		public boolean h() {
			return false;
		}

		@Override
		public boolean i() {
			return false;
		}

		@Override
		public boolean j() {
			return false;
		}

		/**
		 * The package name argument is ignored.
		 */
		@Override
		public boolean a(String packageNameTarget) {
			return false;
		}

		@Override
		public boolean k() {
			return false;
		}

		@Override
		public String l() {
			return null;
		}

		@Override
		public String m() {
			return null;
		}

		@Override
		public String n() {
			return null;
		}

		/**
		 * The flag is ignored and the answer is the same for true and false.
		 */
		@Override
		public String a(boolean check) {
			return null;
		}

		@Override
		public String p() {
			return null;
		}

		@Override
		public String b(boolean sync) {
			return null;
		}

		@Override
		public String[] q() {
			return null;
		}

		@Override
		public String r() {
			return null;
		}

		@Override
		public String s() {
			return null;
		}

		@Override
		public String t() {
			return null;
		}

		@Override
		public String u() {
			return null;
		}

		@Override
		public String v() {
			return null;
		}

		@Override
		public String w() {
			return null;
		}

		@Override
		public String x() {
			return null;
		}

		@Override
		public String[] C() {
			return null;
		}

		@Override
		public String D() {
			return null;
		}

		/**
		 * Every int query in this class answers -1, whatever the device state.
		 */
		@Override
		public int E() {
			return -1;
		}

		@Override
		public int F() {
			return -1;
		}

		@Override
		public int G() {
			return -1;
		}

		@Override
		public int H() {
			return -1;
		}

		@Override
		public int I() {
			return -1;
		}

		@Override
		public int J() {
			return -1;
		}

		@Override
		public int K() {
			return -1;
		}

		@Override
		public int L() {
			return -1;
		}

		@Override
		public ArrayList<HashMap<String, Object>> M() {
			return null;
		}

		@Override
		public HashMap<String, Object> N() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, Object>> O() {
			return null;
		}

		@Override
		public boolean P() {
			return false;
		}

		@Override
		public HashMap<String, Object> U() {
			return null;
		}

		@Override
		public ArrayList<ArrayList<String>> V() {
			return null;
		}

		@Override
		public void a(Handler.Callback callback) {
			// Rather than skipping the callback, it delivers one empty pooled Message, so a caller
			// that waits for the callback still gets exactly one call; a null callback gets
			// nothing.
			if(callback != null) {
				callback.handleMessage(Message.obtain());
			}
		}

		@Override
		public int W() {
			return -1;
		}

		@Override
		public int X() {
			return -1;
		}

		@Override
		public HashMap<String, HashMap<String, Long>> Z() {
			return null;
		}

		@Override
		public HashMap<String, Long> aa() {
			return null;
		}

		@Override
		public int ab() {
			return -1;
		}

		@Override
		public String ae() {
			return null;
		}

		@Override
		public String af() {
			return null;
		}

		@Override
		public String ag() {
			return null;
		}

		@Override
		public boolean ah() {
			return false;
		}

		@Override
		public int ai() {
			return -1;
		}

		@Override
		public ArrayList<HashMap<String, String>> aj() {
			return null;
		}

		@Override
		public HashMap<String, Object> al() {
			return null;
		}

		@Override
		public HashMap<String, String> am() {
			return null;
		}

		@Override
		public String an() {
			return null;
		}

		@Override
		public HashMap<String, Object> ap() {
			return null;
		}

		@Override
		public HashMap<String, Object> at() {
			return null;
		}

		@Override
		public String au() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, String>> c(boolean isClear) {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, String>> av() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, String>> aw() {
			return null;
		}

		@Override
		public Location a(int latitude, int longitude, boolean isGlobal) {
			return null;
		}

		@Override
		public String b(String packageName) {
			return null;
		}

		@Override
		public String ax() {
			return null;
		}

		@Override
		public String ay() {
			return null;
		}

		@Override
		public String c(String packageName) {
			return null;
		}

		@Override
		public List<String> d(String packageName) {
			return null;
		}

		@Override
		public String az() {
			return null;
		}

		@Override
		public HashMap<String, Object> aA() {
			return null;
		}

		@Override
		public ArrayList<HashMap<String, Object>> aB() {
			return null;
		}

		/**
		 * The package name is ignored.
		 */
		@Override
		public boolean e(String packageName) {
			return false;
		}

		@Override
		public String aQ() {
			return null;
		}

		@Override
		public String aR() {
			return null;
		}

		@Override
		public String aS() {
			return null;
		}

		@Override
		public String aT() {
			return null;
		}

		@Override
		public String aU() {
			return null;
		}

		@Override
		public String aV() {
			return null;
		}

		@Override
		public String aW() {
			return null;
		}

		@Override
		public String aX() {
			return null;
		}

		@Override
		public String aY() {
			return null;
		}

		@Override
		public String aZ() {
			return null;
		}

		@Override
		public String ba() {
			return null;
		}

		@Override
		public String bb() {
			return null;
		}

		@Override
		public HashMap<String, Object> bc() {
			return null;
		}
	}

}
