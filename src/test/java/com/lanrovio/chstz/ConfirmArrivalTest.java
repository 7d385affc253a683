/*
 * Tests the confirm-arrival screen, opened from the main screen's rl_arrival entry. One test
 * checks the goods listed for the first send time, that the memo reaches the server trimmed, and
 * that exactly one refresh event goes out on the RxBus. The other opens the screen offline to
 * reach the error page, then retries with a send time the server does not know. It checks that the
 * empty page shows and that confirming leaves the screen open.
 */
package com.lanrovio.chstz;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovio.baselib.utils.rxbus.RxBus;
import com.lanrovio.baselib.utils.rxbus.Subscribe;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.constant.event.EventBean;
import com.lanrovio.chstz.constant.event.EventConstant;
import com.lanrovio.chstz.ui.main.MainActivity;
import com.lanrovio.chstz.ui.suretakeout.SureTakeOutActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Confirm arrival. */
public class ConfirmArrivalTest extends AppTestSupport {

    /**
     * Subscriber for the app's RxBus that records each event code in arrival order; got is
     * package-private so the test can compare it directly.
     */
    public static class Events {
        final List<Integer> got = new ArrayList<>();

        @Subscribe
        public void on(EventBean event) {
            got.add(event.getEvent());
        }
    }

    private SureTakeOutActivity arrival(MainActivity main) {
        main.findViewById(R.id.rl_arrival).performClick();
        return follow(main, SureTakeOutActivity.class);
    }

    @Test
    public void listsTheFirstSendTimeGoodsAndConfirmsWithMemo() {
        signIn();
        SureTakeOutActivity sure = arrival(open(MainActivity.class, null));
        RecyclerView list = sure.findViewById(R.id.rcv_suretakeout);
        // Waits until the adapter exists and position 0 has a laid-out holder, since itemView is
        // read from that holder next.
        waitFor("goods of 08:00", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(7, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("红富士苹果 1kg", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("*2", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        Events events = new Events();
        // Registered only around the confirm click and removed in finally, so it does not keep
        // collecting events in later tests.
        RxBus.getDefault().register(events);
        try {
            ((EditText) sure.findViewById(R.id.et_note)).setText(" 少一箱苹果 ");
            sure.findViewById(R.id.tv_sure).performClick();
            waitFor("screen closed", sure::isFinishing);
            assertEquals("少一箱苹果", server.arrivalMemo("08:00"));
            // Exactly one event, and it must be REFRESHTAKELIST.
            assertEquals(Collections.singletonList(EventConstant.REFRESHTAKELIST), events.got);
        } finally {
            RxBus.getDefault().unregister(events);
        }
    }

    @Test
    public void errorPageRetriesAndUnknownSendTimeIsEmpty() {
        signIn();
        // The reference is kept so the wait below can detect, by identity, when a newer HeaderInfo
        // object has been stored.
        HeaderInfo signedIn = YCAppContext.getInstance().getHeaderInfo();
        MainActivity main = open(MainActivity.class, null);
        // the mine page stores the header info it fetches: the send time below is changed after that
        waitFor("the mine page's header info", () -> YCAppContext.getInstance().getHeaderInfo() != signedIn);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Cleared before the screen opens, so its first load fails and shows the error page.
        shadowOf(cm).setActiveNetworkInfo(null);
        SureTakeOutActivity sure = arrival(main);
        // The empty view and the error view are taken by index from the parent of ll_scroll, so
        // this depends on the order in that layout.
        ViewGroup states = (ViewGroup) sure.findViewById(R.id.ll_scroll).getParent();
        View empty = states.getChildAt(1), error = states.getChildAt(2);
        awaitToast(string(R.string.net_checknet));
        assertEquals(View.VISIBLE, error.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Changes the stored header info in place, so the retry asks for a batch at 12:00, which
        // the server has no goods for.
        YCAppContext.getInstance().getHeaderInfo().setEveryDayPurchaseSendTimes(Collections.singletonList("12:00"));
        error.findViewById(R.id.base_tv_status_btn).performClick();
        waitFor("empty page", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无订单", ((TextView) empty.findViewById(R.id.base_tv_status)).getText().toString());
        sure.findViewById(R.id.tv_sure).performClick();
        awaitToast("该批次不存在");
        assertFalse(sure.isFinishing());
    }
}
