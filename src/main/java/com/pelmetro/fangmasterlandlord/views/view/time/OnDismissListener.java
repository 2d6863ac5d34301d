/*
 * Callback for a dialog's dismissal; the object passed to it is untyped.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

/**
 * Description:dialog dismiss的监听
 */
public interface OnDismissListener {
    public void onDismiss(Object o);
}
