package com.lanrovio.chstz.ui.commision;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.IncomeRequest;
import com.lanrovio.chstz.bean.response.Income;
import com.lanrovio.chstz.bean.response.MonthIncome;

import java.util.List;

/**
 * -我的佣金
 */
public class CommisionContract {
    /**
     * View callbacks. getIncome reloads using the current page and month; getIncomeFail follows a
     * failed list page.
     */
    interface IView extends YCIBaseView{
        void getMonthTotalSuccess(MonthIncome monthIncome);
        void getIncomeSuccess(List<Income> incomeList);
        void getIncomeSuccessV2(List<Income> incomeList);
        void getIncome();
        void getIncomeFail();
    }

    /**
     * Presenter calls. Each one takes a request holding the month and, for lists, the paging
     * fields.
     */
    interface Ipresent{
        void getMonthTotal(IncomeRequest incomeRequest);
        void getIncome(IncomeRequest incomeRequest);
        void getIncomeV2(IncomeRequest incomeRequest);
    }
}
