/*
 * Connects a WebViewContract.View to a DownloadPdfModel. getPdf shows progress and then asks the
 * model for the PDF. The model reports back through the three callback methods, and each of them
 * hides progress before passing a result, an error or the token state to the view. The constructor
 * registers this presenter with the view.
 */
package com.nornerix.microbanking.loadFund.webview.mvp;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.microbanking.transactiondetails.mvp.DownloadPdfModel;

public class WebViewPresenter implements WebViewContract.Presenter, DownloadListenerInterface.DownloadPdfCallBack {
    DownloadPdfModel downloadPdfModel;
    WebViewContract.View view;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    public WebViewPresenter(WebViewContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // setPresenter runs before the remaining fields are assigned, so the view must not call
        // into the presenter during that call.
        view.setPresenter(this);
        this.daoSession = daoSession;
        this.preferences = preferences;
        // The model receives this presenter as its callback, which is why the result methods below
        // are public overrides.
        this.downloadPdfModel = new DownloadPdfModel(this.daoSession, this.preferences, this);
    }

    @Override
    public void getPdf(String transactionId) {
        // Progress is shown before the request so that each callback's hideProgress has a dialog
        // to close.
        view.showProgress("Processing", "Please wait ..");
        downloadPdfModel.getPdf(transactionId);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel pdfResponse) {
        // The dialog is hidden before the result is handed on, so it is gone before the view
        // starts the download.
        view.hideProgress();
        view.onShowSucessPdf(pdfResponse);
    }

    @Override
    public void onFailFetchedPdf(String title, String errorMessage) {
        view.hideProgress();
        view.showErrorMsg(title, errorMessage);

    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.hideProgress();
        view.accessTokenFailed(isTokenExpired);

    }
}
