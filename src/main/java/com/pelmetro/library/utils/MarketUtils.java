/*
 * Finds the installed app stores and opens an app's details page. queryInstalledMarketPkgs lists
 * store packages, and filterInstalledPkgs keeps those names from a preferred list that are
 * installed. launchAppDetail sends a market details Intent, pinned to one store when a package is
 * given.
 */
package com.pelmetro.library.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用市场：找出手机上的应用市场，并在其中打开本应用的详情页去评分
 */
public class MarketUtils {

    /**
     * Packages of the installed app stores (activities in the APP_MARKET category).
     */
    public static ArrayList<String> queryInstalledMarketPkgs(Context context) {
        ArrayList<String> pkgs = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            String pkg = info.activityInfo.packageName;
            // A store may expose several matching activities, so repeats are dropped and the
            // first-seen order is kept.
            if (!pkgs.contains(pkg)) {
                pkgs.add(pkg);
            }
        }
        return pkgs;
    }

    /**
     * The given packages that are installed, in the given order.
     */
    public static ArrayList<String> filterInstalledPkgs(Context context, List<String> pkgs) {
        ArrayList<String> result = new ArrayList<>();
        if (pkgs == null || pkgs.isEmpty()) {
            return result;
        }
        // The installed names are collected once, then each candidate is checked against them.
        List<String> installed = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            installed.add(info.packageName);
        }
        for (String pkg : pkgs) {
            // The output keeps the caller's order, so it can rank preferred stores; null or empty
            // names are skipped, and a name listed twice appears twice.
            if (!TextUtils.isEmpty(pkg) && installed.contains(pkg)) {
                result.add(pkg);
            }
        }
        return result;
    }

    /**
     * Opens the details page of appPkg, in marketPkg when that is given.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        // An empty app package does nothing, since there would be no details page to open.
        if (TextUtils.isEmpty(appPkg)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // Without marketPkg, the system picks or asks which store handles the market scheme.
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // Needed because context may be a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
