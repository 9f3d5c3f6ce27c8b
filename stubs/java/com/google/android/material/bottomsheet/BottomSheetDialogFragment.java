// Stand-in for the Material bottom-sheet dialog fragment (also called b_2): show() builds the
// fragment's view through onCreateView and shows it in a dialog at the bottom of the activity.
package com.google.android.material.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.c0_2;

public class BottomSheetDialogFragment {

    /** Style and theme of the dialog; theme 0 takes the activity's default dialog theme. */
    public int j0;
    public int k0;
    public Activity activity;
    public Dialog dialog;
    public String tag;

    public void K(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
        K(savedInstanceState);
    }

    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L(inflater, container, savedInstanceState);
    }

    /** Runs once the sheet's dialog shows. */
    public void T() {
    }

    public Activity a0() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Activity requireActivity() {
        return a0();
    }

    public String E(int resId) {
        return a0().getString(resId);
    }

    public String getString(int resId) {
        return E(resId);
    }

    public void p0(c0_2 manager, String tag) {
        this.activity = manager.activity;
        this.tag = tag;
        onCreate(null);
        dialog = new Dialog(activity, k0);
        View view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        T();
    }

    public void show(c0_2 manager, String tag) {
        p0(manager, tag);
    }

    /** Dismisses the sheet. */
    public void q0() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
