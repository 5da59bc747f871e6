/*
 * Wraps a view that must be a platform Toolbar; any other view throws ClassCastException.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;
import android.widget.Toolbar;

public class LayoutToolbarBinding {
    public final Toolbar toolbar;

    public LayoutToolbarBinding(View root) {
        toolbar = (Toolbar) root;
    }
}
