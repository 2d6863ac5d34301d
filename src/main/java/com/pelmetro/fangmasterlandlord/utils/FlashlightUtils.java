/*
 * Switches the camera torch on and off through camera2. lightsOn finds the first camera that
 * reports a flash and remembers it and the manager, and lightsOff needs both, so lightsOff does
 * nothing before lightsOn has found a camera. Both return without effect below Android M, where
 * setTorchMode is unavailable.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * 抄表时的手电筒：用相机的闪光灯照明
 */
public class FlashlightUtils {
    private CameraManager mCameraManager;
    private String mCameraId;
    /**
     * True only after setTorchMode succeeded; isOff reports its inverse.
     */
    private boolean mOn;

    public boolean hasFlashlight(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public boolean isOff() {
        return !mOn;
    }

    public void lightsOn(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : mCameraManager.getCameraIdList()) {
                Boolean flash = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flash != null && flash) {
                    mCameraId = id;
                    mCameraManager.setTorchMode(id, true);
                    // Set after setTorchMode, so a CameraAccessException leaves the state off.
                    mOn = true;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void lightsOff() {
        if (mCameraManager == null || mCameraId == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            mCameraManager.setTorchMode(mCameraId, false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // Cleared even when turning the torch off threw.
        mOn = false;
    }
}
