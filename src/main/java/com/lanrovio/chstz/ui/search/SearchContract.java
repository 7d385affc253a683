/*
 * Declares the view and presenter interfaces the search screen uses; the presenter offers two
 * searches, chosen by the activity's flag.
 */
package com.lanrovio.chstz.ui.search;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chstz.bean.response.Search;

import java.util.List;

public class SearchContract {
    interface IView extends YCIBaseView {
        void searchSuccess(List<Search> searchs);

        void search();
    }


    interface Ipresent {
        void search(String key);

       void successsearch(String key);
    }

}
