/*
 * Presenter for the search screen: both methods wrap the key in a JSON request, send it with the
 * app token to one of two service calls, and route the reply to the view. The two methods differ
 * only in the service call, takeSearch or successSearch. Every callback first checks
 * isViewAttached, so a reply that arrives after the view detaches is dropped.
 */
package com.lanrovio.chstz.ui.search;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.bean.request.SearchRequest;
import com.lanrovio.chstz.bean.response.Search;
import com.lanrovio.chstz.constant.NoDataConstant;
import com.lanrovio.chstz.utils.YCRxObserver;
import com.lanrovio.chstz.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchPresentImpl extends YCBasePresenterImpl<SearchContract.IView> implements SearchContract.Ipresent {

    /**
     * The empty injectable constructor lets Dagger build the presenter through
     * SearchPresentImpl_Factory.
     */
    @Inject
    public SearchPresentImpl() {

    }


    @Override
    public void search(String key) {
        YCRxObserver<List<Search>> observer = new YCRxObserver<List<Search>>() {
            @Override
            protected void httpSuccess(List<Search> searchs) {
                if (!isViewAttached()) {
                    return;
                }
                // A null list and an empty list are both reported as noData(NODATA), so
                // searchSuccess only ever receives at least one item.
                if(searchs == null){
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }

                if(searchs.size() == 0){
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }

                getView().searchSuccess(searchs);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                // The exception is passed on unchanged; the view decides how to show it.
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }

                // httpEnd is forwarded to requestEnd, again only while the view is attached.
                getView().requestEnd();
            }
        };


        // The key is the only field set before the request is serialized to JSON and sent as an
        // application/json body.
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setKey(key);

        RequestBody requestBody = RequestBody.create(MediaType
                .parse("application/json"), JsonUtil.object2Json(searchRequest));

        // The token is read from the app context on each call, so the next search uses whatever
        // token is current then.
        YCRxRequest
                .getInstance()
                .getService()
                .takeSearch(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    @Override
    public void successsearch(String key) {
        // Same flow as search except for the service call, so any change to reply handling has to
        // be made in both methods.
        YCRxObserver<List<Search>> observer = new YCRxObserver<List<Search>>() {
            @Override
            protected void httpSuccess(List<Search> searchs) {
                if (!isViewAttached()) {
                    return;
                }
                // Null and empty replies again both become noData(NODATA).
                if(searchs == null){
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }

                if(searchs.size() == 0){
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }

                getView().searchSuccess(searchs);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }

                getView().requestEnd();
            }
        };


        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setKey(key);

        RequestBody requestBody = RequestBody.create(MediaType
                .parse("application/json"), JsonUtil.object2Json(searchRequest));

        // Same body and token as search, sent to successSearch instead.
        YCRxRequest
                .getInstance()
                .getService()
                .successSearch(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
