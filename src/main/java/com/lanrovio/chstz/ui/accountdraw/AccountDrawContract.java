/*
 * Declares the withdrawal screen's view, which the presenter calls back with the result or errors,
 * and its presenter, which takes one drawOut request.
 */
package com.lanrovio.chstz.ui.accountdraw;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.request.AccountDrawRequest;
import com.lanrovio.chstz.bean.response.AccountDraw;

public class AccountDrawContract
{
    interface IView extends YCIBaseView
    {
        void drawOutSuccess(AccountDraw accountDraw);
        void drawOut();
    }

    interface Ipresent
    {
        void drawOut(AccountDrawRequest accountDrawRequest);
    }
}
