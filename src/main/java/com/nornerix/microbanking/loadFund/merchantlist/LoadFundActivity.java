/*
 * Shows the load-funds menu and opens ChargeActivity for the chosen funding method. Each of the
 * four public handlers takes the clicked View, the signature a layout onClick attribute needs.
 * Each one starts ChargeActivity with a "type" code and a screen "title" as extras. onCreate tints
 * the option icons and hides the Connect IPS option unless a build-wide flag enables it.
 */
package com.nornerix.microbanking.loadFund.merchantlist;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.ActivityLoadFundBinding;
import com.nornerix.microbanking.loadFund.chargeactivity.ChargeActivity;
import com.nornerix.microbanking.utilities.Constant;

public class LoadFundActivity extends BaseActivity {
    ActivityLoadFundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nornerix.microbanking.R.layout.activity_load_fund);
        // Data binding inflates the layout and sets it as the content view; every view reference
        // below is read from this binding.
        binding = DataBindingUtil.setContentView(this, com.nornerix.microbanking.R.layout.activity_load_fund);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        // The action bar is non-null here only because the binding's toolbar was installed as the
        // support action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Load Funds");

        // A failure while tinting is only logged, so the menu still opens with untinted icons.
        try {
            binding.imageMobileBanking.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), com.nornerix.microbanking.R.color.colorPrimaryDark)));
            binding.imageInternetBanking.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), com.nornerix.microbanking.R.color.colorPrimaryDark)));
            binding.imageViaCard.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), com.nornerix.microbanking.R.color.colorPrimaryDark)));
            binding.icWallet.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), com.nornerix.microbanking.R.color.colorPrimaryDark)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The static flag decides visibility once per creation; GONE removes the Connect IPS row
        // from the layout so it leaves no empty gap.
        if (Constant.HAS_LOAD_FROM_CONNECTIPS) {
            binding.loadViaConnectIpsView.setVisibility(View.VISIBLE);
        } else {
            binding.loadViaConnectIpsView.setVisibility(View.GONE);
        }

        // The toolbar's up arrow finishes this activity instead of using an up-navigation parent,
        // returning to whatever screen is beneath it.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * The handlers differ only in the type code and title they pass; ChargeActivity receives them
     * under the "type" and "title" keys.
     */
    public void onLoadMObileBanking(View view) {
        startActivity(new Intent(this, ChargeActivity.class).putExtra("type", "mbanks").putExtra("title", "Mobile Banking"));
    }

    public void onLoadInternetBanking(View view) {
        startActivity(new Intent(this, ChargeActivity.class).putExtra("type", "ebanks").putExtra("title", "Inernet Banking"));

    }

    public void onLoadViaCard(View view) {
        startActivity(new Intent(this, ChargeActivity.class).putExtra("type", "sct").putExtra("title", "Load via Card"));

    }

    public void onLoadViaConnectIps(View view) {
        startActivity(new Intent(this, ChargeActivity.class).putExtra("type", "connect_ips").putExtra("title", "Connect IPS"));
    }
}
