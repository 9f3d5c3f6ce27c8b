// Stand-in for the Material bottom-sheet dialog fragment (BottomSheetDialogFragment, once also
// called b_2): show() builds the fragment's view through onCreateView and shows it in a dialog at
// the bottom of the activity.
package com.google.android.material.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment {

    /** Style and theme of the dialog; theme 0 takes the activity's default dialog theme. */
    public int mStyle;
    public int mTheme;
    public Activity activity;
    public Dialog dialog;
    public String tag;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs once the sheet's dialog shows. */
    public void onStart() {
    }

    public Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public void show(FragmentManager manager, String tag) {
        this.activity = manager.activity;
        this.tag = tag;
        onCreate(null);
        dialog = new Dialog(activity, mTheme);
        View view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onStart();
    }

    /** Dismisses the sheet. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
