/*
 * Search screen for orders: the user types a key and taps search, and the activity hands it to the
 * injected presenter, whose callbacks show a result list, an empty page or an error page. A "flag"
 * read from the launching intent picks which of the presenter's two searches runs and whether an
 * opened order detail also gets type "1". mFlag and mLoadingLayout are set in initData, so search
 * and every callback depend on it having run first.
 */
package com.lanrovio.chstz.ui.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.adapter.SearchAdapter;
import com.lanrovio.chstz.bean.response.Search;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity;
import com.lanrovio.chstz.ui.search.di.DaggerSearchComponent;
import com.lanrovio.chstz.ui.search.di.SearchModule;

import java.util.List;

public class SearchActivity extends YCBaseActivity<SearchContract.IView, SearchPresentImpl> implements SearchContract.IView {
    /**
     * Wraps the RecyclerView with loading, empty and error states; it is created in initData.
     */
    DefaultLoadingLayout mLoadingLayout;
    @BindView(R.id.et_search)
    PwdOrClearEditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.sm_search)
    SmartRefreshLayout mSmSearch;
    @BindView(R.id.rcv_search)
    RecyclerView mRcvSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_search_title)
    LinearLayout mLlSearchTitle;
    private SearchAdapter mSearchAdapter;
    /**
     * The list the current adapter shows; noData clears this same list in place.
     */
    private List<Search> mSearchList;
    /**
     * A value of "success" routes searches to successsearch and adds type "1" to the detail
     * bundle; any other value, or null, uses search.
     */
    private String mFlag;

    @Override
    protected void setupActivityComponent() {
        // Builds the component with the app-wide component, which build() requires, then injects
        // this activity's presenter.
        DaggerSearchComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .searchModule(new SearchModule())
                .build()
                .inject(this);
    }


    @Override
    protected void initView() {
        mRcvSearch.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Requires a Bundle extra named "data"; without it getBundleExtra returns null and this
        // line throws.
        mFlag = getIntent().getBundleExtra("data").getString("flag");
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, mRcvSearch);
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error or empty page calls setShowLoading(false) on the presenter,
                // then searches again with whatever text is now in the field.
                mPresenter.setShowLoading(false);
                search();
            }
        };
        mLoadingLayout.setErrorButtonListener(mOnClickListener);
        mLoadingLayout.setEmptyButtonListener(mOnClickListener);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_search;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @OnClick({R.id.iv_back,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    @Override
    public void searchSuccess(List<Search> searchs) {
        // A new adapter is built for each result set, and its click listener reads mSearchList at
        // click time.
        mLoadingLayout.onShowData();
        mSearchList = searchs;
        mSearchAdapter = new SearchAdapter(mSearchList, this);
        mRcvSearch.setAdapter(mSearchAdapter);

        mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Example: with mFlag "success" the bundle holds type "1" and the order id; with
                // any other flag it holds only the order id.
                if("success".equals(mFlag)){
                    bundle.putString("type","1");
                }
                // The position indexes mSearchList, which is the same list the adapter shows.
                // Appending "" turns the id into a string whatever its type.
                bundle.putString("orderId",mSearchList.get(position).getOrderId() + "");
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void search() {
        String key = mEtSearch.getText().toString();
        // Empty text sends no request and only shows the hint as a toast.
        if (TextUtils.isEmpty(key)) {
            ToastUtil.show(getString(R.string.search_hint));
            return;
        }
        if("success".equals(mFlag)){
            mPresenter.successsearch(key);
        }else{
            mPresenter.search(key);
        }


    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Network failures switch to the error page, whose button retries; dataError below only
        // shows a toast and leaves the current page as it is.
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException ycException) {
        ToastUtil.show(ycException.getMsg());
    }

    @Override
    public void noData(int code) {
        ToastUtil.show("暂无订单");
        // Shows the empty page with the no-search icon and the same text as the toast.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.ic_no_search));
        mLoadingLayout.onEmpty("暂无订单");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        // The adapter is null until the first successful search; after one, clearing its list
        // removes the previous results from view.
        if (mSearchAdapter != null) {
            mSearchList.clear();
            mSearchAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void requestEnd() {

    }
}
