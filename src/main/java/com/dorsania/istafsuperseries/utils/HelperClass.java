package com.dorsania.istafsuperseries.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class HelperClass {

    /**
     * Helper method to get error message in logcat.
     */
    public static void Logger(String msg) {
        // Appending "" turns a null msg into the text "null", so a null argument is still logged
        // or shown. The toasts below do the same.
        Log.e("Error Message", msg + "");
    }

    /**
     * Helper method to get a short toast.
     */
    public static void ShortToast(Context context, String msg) {
        Toast.makeText(context, msg + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Helper method to get a long toast.
     */
    public static void LongToast(Context context, String msg) {
        Toast.makeText(context, msg + "", Toast.LENGTH_LONG).show();
    }
}
