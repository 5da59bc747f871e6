/*
 * Builds a Bearer authorization value from a stored token, and shows an info dialog or a progress
 * dialog fragment, returning each so it can be dismissed.
 */
package com.nornerix.microbanking.utilities;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.microbanking.model.TokenResponse;

public class Utility {
    public static String getToken(TokenResponse tokenResponse) {
        // A token abc gives Bearer abc; a null token gives Bearer null.
        return "Bearer " + tokenResponse.getAccessToken();
    }

    public static MaterialDialog showInfoDialog(Context context, String title, String message) {
        MaterialDialog dialog = new MaterialDialog(context, title, message);
        dialog.show();
        return dialog;
    }

    public static CustomProgressDialogFragment showCustomDialog(Activity activity) {
        CustomProgressDialogFragment fragment = new CustomProgressDialogFragment();
        // The fragment is added with no tag, so the returned reference is the only handle to it.
        fragment.show(activity.getFragmentManager(), null);
        return fragment;
    }
}
