// Stand-in for the Mob SDK's DeviceApi interface: the calls that the first commit's
// ReflectDeviceInfo implements.
package com.mob.tools.device;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

public interface DeviceApi {
	String getImei();

	String getImeiForSlot(int simId);

	String getMeid();

	String getSystemProperty(String name);

	String getSystemPropertyOrNull(String name, String value);

	Enumeration<NetworkInterface> getNetworkInterfaces();

	List<ResolveInfo> queryIntentServices(Intent intent, int flags);

	ResolveInfo resolveActivity(Intent intent, int flags);

	Enumeration<InetAddress> getInetAddresses(NetworkInterface nif);

	int getNetworkType();

	PackageInfo getPackageInfo(String packageName, int flags) throws NameNotFoundException;

	void requestLocationUpdates(String provider, long minTime, float smallestDisplacement, LocationListener lsn);

	Location getLastKnownLocation(String provider);

	int getPhoneType();

	ApplicationInfo getApplicationInfo(String packageName, int flags) throws NameNotFoundException;

	ApplicationInfo getAppInfo();
}
