/*
 * Forwards to the in-app web view on BASE_URL plus loadfund/ and the type extra, then finishes
 * itself at once.
 */
package com.nornerix.microbanking.loadFund.chargeactivity;

import android.content.Intent;
import android.os.Bundle;

import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.loadFund.webview.InAppWebviewActivity;
import com.nornerix.microbanking.network.NetworkUtil;

public class ChargeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra puts the text null at the end of the URL.
        startActivity(new Intent(this, InAppWebviewActivity.class).putExtra("webUrl", NetworkUtil.BASE_URL + "loadfund/" + getIntent().getStringExtra("type")));
        finish();
    }
}
