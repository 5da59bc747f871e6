/*
 * Dialog fragment that shows a plain platform ProgressDialog for its host activity, with no title
 * or message set.
 */
package com.nornerix.microbanking.utilities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public class CustomProgressDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ProgressDialog(getActivity());
    }
}
