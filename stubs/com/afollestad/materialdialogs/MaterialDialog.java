// Stand-in for material-dialogs (not served): an AlertDialog with a title, text and OK.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialDialog extends AlertDialog {
    public MaterialDialog(Context context, String title, String content) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, "OK", (OnClickListener) null);
    }
}
