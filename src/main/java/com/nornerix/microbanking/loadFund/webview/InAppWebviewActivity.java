/*
 * Displays the page named by the "webUrl" extra inside a WebView. By default it loads that URL
 * directly, with the stored access token as an authorization header. When the caller sets the
 * verification extra to false, it loads the URL through an embedded document viewer without the
 * header. It also serves as the view for WebViewPresenter: the presenter brackets a PDF fetch with
 * showProgress and hideProgress, then calls onShowSucessPdf, showErrorMsg or accessTokenFailed.
 * The token is read from the local database in onCreate, so one must already be stored when this
 * screen opens.
 */
package com.nornerix.microbanking.loadFund.webview;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.ActivityInAppWebviewBinding;
import com.nornerix.microbanking.loadFund.webview.mvp.WebViewContract;
import com.nornerix.microbanking.loadFund.webview.mvp.WebViewPresenter;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.utilities.CustomProgressDialogFragment;
import com.nornerix.microbanking.utilities.Utility;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InAppWebviewActivity extends BaseActivity implements WebViewContract.View {
    ActivityInAppWebviewBinding binding;
    /**
     * Intent extra key for a boolean; when the extra is absent, onCreate treats verification as
     * required.
     */
    public static String HAS_TOKEN_VERIFICATION = "hasTokenVerification";
    boolean hasToken;
    DaoSession daoSession;
    WebViewContract.Presenter presenter;
    TmkSharedPreferences preferences;
    CustomProgressDialogFragment customProgressDialogFragment;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();

        // The token table must hold at least one row; on an empty list get(0) throws
        // IndexOutOfBoundsException and onCreate fails.
        List<TokenResponse> tokenResponse = daoSession.getTokenResponseDao().loadAll();
        String newToken = Utility.getToken(tokenResponse.get(0));

        preferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter's constructor calls setPresenter(this), so the presenter field is assigned
        // to the same object twice.
        presenter = new WebViewPresenter(this, daoSession, preferences);
        frameLayout = findViewById(R.id.flNotification);
        // INVISIBLE hides the notification container but keeps its space in the layout, unlike
        // GONE.
        frameLayout.setVisibility(View.INVISIBLE);

        ImageView arrowBack = findViewById(R.id.arrow_back);
        arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // JavaScript and DOM storage are enabled so script-driven pages that use localStorage
        // work. Overview mode with a wide viewport scales the page to fit the screen width.
        binding.webViewMain.getSettings().setJavaScriptEnabled(true);

        binding.webViewMain.getSettings().setLoadWithOverviewMode(true);
        binding.webViewMain.getSettings().setUseWideViewPort(true);
        binding.webViewMain.getSettings().setDomStorageEnabled(true);

        // Defaulting to true means a caller that omits the extra gets the header-authenticated
        // load.
        hasToken = getIntent().getBooleanExtra(HAS_TOKEN_VERIFICATION, true);

        // Without a "webUrl" extra nothing is loaded and no clients are attached, so the WebView
        // stays blank.
        if (getIntent().getStringExtra("webUrl") != null) {
            /*
             *  Pass authorization token in headers when token verification is required
             * */
            Map<String, String> headers = new HashMap<>();
            headers.put("authorization", newToken);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            binding.webViewMain.setWebViewClient(new WebViewClient());
            String url = getIntent().getStringExtra("webUrl");
            if (hasToken) {
                binding.webViewMain.loadUrl(getIntent().getStringExtra("webUrl"), headers);

            } else {
                // Without verification, the raw URL is appended as the url query parameter of an
                // embedded viewer page, and no authorization header is sent.
                binding.webViewMain.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + url);

            }

            // Every progress update shows the bar and moves it; only a value of exactly 100 hides
            // it. For example, 40 shows the bar at 40 and 100 then hides it.
            binding.webViewMain.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    binding.progressbar.setVisibility(View.VISIBLE);
                    binding.progressbar.setProgress(progress, true);
                    if (progress == 100) {
                        binding.progressbar.setVisibility(View.GONE);
                    }

                }

            });
        }


    }

    /**
     * Passes the link to FileDownloader under a name ending in the current epoch milliseconds, so
     * repeated downloads get distinct names. Any exception is only logged.
     */
    private void downloadPdf(String pdfLink) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(InAppWebviewActivity.this, pdfLink, "nload payment " + Calendar.getInstance().getTimeInMillis());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel pdfResponse) {
        // The response carries a path that is prefixed with NetworkUtil.BASE_URL to build the full
        // download link.
        String pdfLink = NetworkUtil.BASE_URL + pdfResponse.getDetail().getURL();
        downloadPdf(pdfLink);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        // Only an expired-token report acts; a false flag leaves the screen unchanged.
        if (isTokenExpired) {
            // The expired flag is persisted before the dialog appears, so it is recorded even if
            // the dialog is never dismissed.
            new TmkSharedPreferences(InAppWebviewActivity.this).setTokenExpired(true);
            MaterialDialog dialog = Utility.showInfoDialog(InAppWebviewActivity.this, getString(com.nornerix.microbanking.R.string.sessionExpired),
                    getString(com.nornerix.microbanking.R.string.sessionExpired_msg));

            // The lock screen opens only after the user dismisses the session-expired dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        dialogInterface.dismiss();
                        showLockScreen(this.getClass().getSimpleName());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }


    @Override
    public void setPresenter(WebViewContract.Presenter presenter) {
        // Called from WebViewPresenter's constructor.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        try {
            // Each call creates a new dialog and overwrites the reference, so hideProgress
            // dismisses only the most recent one.
            customProgressDialogFragment = Utility.showCustomDialog(InAppWebviewActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss lets a late callback hide the dialog even after the
            // activity has saved its state, where a plain dismiss would throw
            // IllegalStateException.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }

    }

    @Override
    public void showErrorMsg(String title, String errorMessage) {

        try {
            // A failure to show the error dialog is only logged.
            Utility.showInfoDialog(InAppWebviewActivity.this, title, errorMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
