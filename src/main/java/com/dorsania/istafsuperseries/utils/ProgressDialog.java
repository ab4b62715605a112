package com.dorsania.istafsuperseries.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;

/**
 * Helper showing the progress dialog that every screen keeps open during its service call.
 */
public class ProgressDialog {

    /**
     * Shows an indeterminate, not cancelable dialog and returns it, so the caller can dismiss it.
     */
    public static MaterialDialog dialog(Context context) {
        // progress(true, 0) makes the progress indeterminate, so the max of 0 plays no part.
        // progressIndeterminateStyle(false) asks for the circular spinner rather than a horizontal
        // bar. show() both displays the dialog and returns it.
        return new MaterialDialog.Builder(context)
                .title(R.string.progress_dialog)
                .content(R.string.please_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .show();
    }
}
