/*
 * Hosts two pickup-order tabs, not yet picked up and picked up, each a TakeOutInnerFragment for
 * one order type, in a ViewPager tied to a TabLayout. initView builds the pages, initData attaches
 * the adapter and tabs, and the search icon opens SearchActivity.
 */
package com.lanrovio.chstz.ui.takeout;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.chstz.R;
import com.lanrovio.chstz.ui.search.SearchActivity;

import java.util.ArrayList;

public class TakeOutFragment extends YCBaseFragment {
    @BindView(R.id.tv_takout_title)
    TextView mTvTakoutTitle;
    @BindView(R.id.tab_takout)
    TabLayout mTabTakout;
    @BindView(R.id.vp_takout)
    ViewPager mVpTakout;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    MyPagerAdapter mAdapter;
    /**
     * mTitles and mTypes are read by the same index, so tab i shows order type mTypes[i]; the two
     * arrays must stay the same length.
     */
    private final String[] mTitles = {
            "未提货","已取货"
    };
    private final int[] mTypes = {
            1,2
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void setupFragmentComponent() {

    }

    @Override
    public void initView() {
        for (int i=0;i<mTitles.length;i++){
            mFragments.add(new TakeOutInnerFragment(mTypes[i]));
        }
    }

    @Override
    public void initData() {
        mTabTakout.setTabMode(TabLayout.MODE_FIXED);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mVpTakout.setAdapter(mAdapter);
        // Called after setAdapter, so the TabLayout takes its tabs and labels from the adapter's
        // page titles.
        mTabTakout.setupWithViewPager(mVpTakout);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_takeout;
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // SearchActivity receives the flag value "failure" in its bundle.
        bundle.putString("flag","failure");
        startActivity(SearchActivity.class,bundle);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
