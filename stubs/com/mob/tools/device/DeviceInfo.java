// Stand-in for the Mob SDK's device-information type (com.mob.tools.device.DeviceInfo) that the
// first commit's DeviceManager hands out. Only the queries that DeviceManager's DisabledDeviceInfo
// overrides are declared; each answers the empty value (false, null or -1), as no device data is
// collected here. checkPermission asks the platform.
package com.mob.tools.device;

import android.location.Location;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class DeviceInfo {
	public abstract boolean checkPermission(String permission);

	/**
	 * None of these reads its arguments or the device, so repeated calls always give the same
	 * answer.
	 */
	public boolean a() { return false; }
	public boolean b() { return false; }
	public boolean c() { return false; }
	public boolean d() { return false; }
	public boolean e() { return false; }
	public boolean f() { return false; }
	public boolean g() { return false; }
	public boolean h() { return false; }
	public boolean i() { return false; }
	public boolean j() { return false; }
	public boolean a(String packageNameTarget) { return false; }
	public boolean k() { return false; }
	public String l() { return null; }
	public String m() { return null; }
	public String n() { return null; }
	public String a(boolean check) { return null; }
	public String p() { return null; }
	public String b(boolean sync) { return null; }
	public String[] q() { return null; }
	public String r() { return null; }
	public String s() { return null; }
	public String t() { return null; }
	public String u() { return null; }
	public String v() { return null; }
	public String w() { return null; }
	public String x() { return null; }
	public String[] C() { return null; }
	public String D() { return null; }
	public int E() { return -1; }
	public int F() { return -1; }
	public int G() { return -1; }
	public int H() { return -1; }
	public int I() { return -1; }
	public int J() { return -1; }
	public int K() { return -1; }
	public int L() { return -1; }
	public ArrayList<HashMap<String, Object>> M() { return null; }
	public HashMap<String, Object> N() { return null; }
	public ArrayList<HashMap<String, Object>> O() { return null; }
	public boolean P() { return false; }
	public HashMap<String, Object> U() { return null; }
	public ArrayList<ArrayList<String>> V() { return null; }
	/**
	 * The callback is dropped and never run, so a caller waiting on it gets no reply.
	 */
	public void a(Handler.Callback callback) { }
	public int W() { return -1; }
	public int X() { return -1; }
	public HashMap<String, HashMap<String, Long>> Z() { return null; }
	public HashMap<String, Long> aa() { return null; }
	public int ab() { return -1; }
	public String ae() { return null; }
	public String af() { return null; }
	public String ag() { return null; }
	public boolean ah() { return false; }
	public int ai() { return -1; }
	public ArrayList<HashMap<String, String>> aj() { return null; }
	public HashMap<String, Object> al() { return null; }
	public HashMap<String, String> am() { return null; }
	public String an() { return null; }
	public HashMap<String, Object> ap() { return null; }
	public HashMap<String, Object> at() { return null; }
	public String au() { return null; }
	public ArrayList<HashMap<String, String>> c(boolean isClear) { return null; }
	public ArrayList<HashMap<String, String>> av() { return null; }
	public ArrayList<HashMap<String, String>> aw() { return null; }
	public Location a(int latitude, int longitude, boolean isGlobal) { return null; }
	public String b(String packageName) { return null; }
	public String ax() { return null; }
	public String ay() { return null; }
	public String c(String packageName) { return null; }
	public List<String> d(String packageName) { return null; }
	public String az() { return null; }
	public HashMap<String, Object> aA() { return null; }
	public ArrayList<HashMap<String, Object>> aB() { return null; }
	public boolean e(String packageName) { return false; }
	public String aQ() { return null; }
	public String aR() { return null; }
	public String aS() { return null; }
	public String aT() { return null; }
	public String aU() { return null; }
	public String aV() { return null; }
	public String aW() { return null; }
	public String aX() { return null; }
	public String aY() { return null; }
	public String aZ() { return null; }
	public String ba() { return null; }
	public String bb() { return null; }
	public HashMap<String, Object> bc() { return null; }
}
