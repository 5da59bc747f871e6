/*
 * Pairs the view and presenter roles of the web-view screen: the view is given its presenter
 * through setPresenter, the presenter's getPdf takes a transaction id, and the view has callbacks
 * for a PDF response, SMS success, a titled error and a token-expired flag.
 */
package com.nornerix.microbanking.loadFund.webview.mvp;

import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;

public interface WebViewContract {
    interface View {
        void initViews();
        void initToolbar();
        void onShowSucessPdf(DownloadPdfResponseModel pdfResponse);
        void showSuccessSms(String message);
        void clearFields();
        void accessTokenFailed(boolean isTokenExpired);
        void setPresenter(Presenter presenter);
        void showProgress(String title, String msg);
        void hideProgress();
        void showErrorMsg(String title, String errorMessage);
    }

    interface Presenter {
        void getPdf(String transactionId);
        void initToolbar();
        void initViews();
        void onDestroy();
    }
}
