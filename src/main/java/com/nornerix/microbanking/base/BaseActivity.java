/*
 * Base activity whose showLockScreen just finishes the current activity.
 */
package com.nornerix.microbanking.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public void showLockScreen(String from) {
        finish();
    }
}
