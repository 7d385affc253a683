/*
 * Pairs the account-detail view, which asks for and receives one page of commission entries, with
 * the presenter that fetches a page for a given request.
 */
package com.lanrovio.chstz.ui.accountdetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.CommissionListRequest;
import com.lanrovio.chstz.bean.response.CommissionList;

import java.util.List;

public class AccountContract {
    interface IView extends YCIBaseView {

        void getCommision();

        void getCommissionListSuccess(List<CommissionList> commissionListSuccess);
    }

    interface IPresenter{

        void getCommission(CommissionListRequest commissionListRequest);

    }
}
