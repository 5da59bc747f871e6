/*
 * Looks up the load-fund screen's toolbar, four image views and the load_via_connect_ips_view from
 * an already inflated root, wrapping the toolbar in its own binding.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;
import android.widget.ImageView;

import com.nornerix.microbanking.R;

public class ActivityLoadFundBinding {
    public final LayoutToolbarBinding layoutToolbar;
    public final ImageView imageMobileBanking, imageInternetBanking, imageViaCard, icWallet;
    public final View loadViaConnectIpsView;

    /**
     * An id missing from root leaves its field null.
     */
    public ActivityLoadFundBinding(View root) {
        // The view with id layout_toolbar must itself be a Toolbar, or the cast in
        // LayoutToolbarBinding fails.
        layoutToolbar = new LayoutToolbarBinding(root.findViewById(R.id.layout_toolbar));
        imageMobileBanking = root.findViewById(R.id.image_mobile_banking);
        imageInternetBanking = root.findViewById(R.id.image_internet_banking);
        imageViaCard = root.findViewById(R.id.image_via_card);
        icWallet = root.findViewById(R.id.ic_wallet);
        loadViaConnectIpsView = root.findViewById(R.id.load_via_connect_ips_view);
    }
}
