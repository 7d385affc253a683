/*
 * Tests the commission screen and the account detail screen, each reached from the mine tab of the
 * main screen. The data comes from the shared stub server, and some tests add entries to it first.
 * List contents are read by binding every adapter position into a fresh view holder. Months are
 * chosen through the year and month NumberPickers of the latest dialog. The last test cuts the
 * network for one load-more on each list and checks that the next scroll fetches the page that
 * failed.
 */
package com.lanrovio.chstz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.chstz.ui.account.AccountActivity;
import com.lanrovio.chstz.ui.accountdetail.AccountDetailActivity;
import com.lanrovio.chstz.ui.commision.CommisionActivity;
import com.lanrovio.chstz.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Commission, the account and its detail. */
public class CommissionAccountTest extends AppTestSupport {

    /**
     * Signs in, opens the main screen and switches to the mine tab. It waits until the commission
     * entry rl_yj exists, because callers click it or its neighbour rl_yy straight away.
     */
    private MainActivity minePage() {
        signIn();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rb_mine).performClick();
        waitFor("mine page", () -> main.findViewById(R.id.rl_yj) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        // Each position is bound into a newly created holder instead of reading laid-out children,
        // so rows scrolled off screen are counted too. A missing adapter gives an empty list.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // View type 0 is passed for every position, so each row must have tv_title and
            // tv_money. A row renders as title, one space, then money, for example "订单号：1006
            // +4.08".
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(h, i);
            rows.add(((TextView) h.itemView.findViewById(R.id.tv_title)).getText() + " "
                    + ((TextView) h.itemView.findViewById(R.id.tv_money)).getText());
        }
        return rows;
    }

    /**
     * Depth-first, pre-order walk, so pickers are collected in layout order. A NumberPicker is
     * matched before the ViewGroup check, so its own children are never searched.
     */
    private static void pickers(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /**
     * Relies on the first picker found being the year and the second the month, set from YearMonth
     * as 1 to 12. The latest dialog must be an AlertDialog, or the cast fails.
     */
    private static void pickMonth(Activity a, int clickId, YearMonth month) {
        a.findViewById(clickId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> p = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), p);
        p.get(0).setValue(month.getYear());
        p.get(1).setValue(month.getMonthValue());
        // Before confirming, checks that the positive button is drawn in the app's main_color.
        assertEquals(a.getResources().getColor(R.color.main_color), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void commissionShowsTotalsAndRowsAndReloadsForPickedMonth() {
        MainActivity main = minePage();
        main.findViewById(R.id.rl_yj).performClick();
        CommisionActivity c = follow(main, CommisionActivity.class);
        // The header totals are read right after the screen opens, without waiting.
        assertEquals("1256.80", text(c, R.id.tv_totalmoney));
        assertEquals(server.headerInfo().getString("commissionCalculateRuleDiscription"), text(c, R.id.tv_totaltip));
        RecyclerView list = c.findViewById(R.id.rcv_commision);
        // The default month is the current one: six rows and a month total of 25.88.
        waitFor("this month", () -> "25.88".equals(text(c, R.id.tv_monthtotal)) && rows(list).size() == 6);
        assertTrue(rows(list).contains("订单号：1006 +4.08"));

        // One month back from now, rolling over the year, so January picks December of the year
        // before.
        YearMonth last = YearMonth.now().minusMonths(1);
        pickMonth(c, R.id.ll_date, last);
        waitFor("last month", () -> "66.80".equals(text(c, R.id.tv_monthtotal)) && rows(list).size() == 5);
        // YearMonth.toString gives the ISO form, a four-digit year, a dash, then a two-digit
        // month, so tv_date must use exactly that format.
        assertEquals(last.toString(), text(c, R.id.tv_date));
        assertEquals("订单号：0921 +12.60", rows(list).get(0));
    }

    @Test
    public void accountShowsBalanceAndMonthRecordsAndAnEmptyMonth() {
        MainActivity main = minePage();
        main.findViewById(R.id.rl_yy).performClick();
        AccountActivity account = follow(main, AccountActivity.class);
        assertEquals("256.80", text(account, R.id.tv_total));
        account.findViewById(R.id.ll_detail).performClick();
        AccountDetailActivity detail = follow(account, AccountDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rcv_detail);
        waitFor("this month's records", () -> rows(list).size() == 7);
        assertTrue(rows(list).contains("提现至招商银行(尾号45678) -30.00"));
        assertTrue(rows(list).contains("订单佣金(赵敏) +4.08"));

        // Cleared so that showedToast below can only match a toast raised after this month is
        // picked.
        ShadowToast.reset();
        // Two months back is expected to have no records, so the list should be emptied and the
        // empty toast shown.
        YearMonth empty = YearMonth.now().minusMonths(2);
        pickMonth(detail, R.id.ll_datechoose, empty);
        waitFor("empty toast", () -> ShadowToast.showedToast("暂无数据"));
        assertEquals(empty.toString(), text(detail, R.id.tv_time));
        assertEquals(0, rows(list).size());
    }

    /** Scrolls to the list's end once without and once with a network; the failed page comes the second time. */
    private static void loadMoreFailingOnce(RecyclerView list, int rows) {
        // Keeps the connected NetworkInfo so it can be restored after the offline attempt.
        ConnectivityManager network = (ConnectivityManager) YCAppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network, the load-more triggered by the scroll should only show the
        // check-network toast and add no rows.
        shadowOf(network).setActiveNetworkInfo(null);
        ShadowToast.reset();
        list.scrollBy(0, 100_000);
        awaitToast(string(R.string.net_checknet));
        shadowOf(network).setActiveNetworkInfo(connected);
        // Scrolls back up a little and then to the end again, so the list crosses its end a second
        // time and fires another load-more, now online. The int parameter rows and the rows(list)
        // method share a name; Java keeps them apart because one is a variable and the other a
        // method call.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100_000);
        waitFor(rows + " rows", () -> rows(list).size() == rows);
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageNextTime() {
        // Holds the server's lock while appending, so this does not interleave with the server
        // reading its list. Fifteen clones of the first income get order ids "300" through "3014".
        synchronized (server) {
            for (int i = 0; i < 15; i++) {
                server.incomes().add(((JSONObject) server.incomes().getJSONObject(0).clone()).fluentPut("orderId", "30" + i));
            }
        }
        MainActivity main = minePage();
        main.findViewById(R.id.rl_yj).performClick();
        CommisionActivity c = follow(main, CommisionActivity.class);
        RecyclerView incomes = c.findViewById(R.id.rcv_commision);
        // The commission list's first page holds 20 rows; after one successful load-more there
        // should be 21.
        waitFor("first page", () -> rows(incomes).size() == 20);
        loadMoreFailingOnce(incomes, 21);

        main.findViewById(R.id.rl_yy).performClick();
        AccountActivity account = follow(main, AccountActivity.class);
        account.findViewById(R.id.ll_detail).performClick();
        RecyclerView records = follow(account, AccountDetailActivity.class).findViewById(R.id.rcv_detail);
        // The account detail list's pages hold 10 rows, so the second page brings it to 20.
        waitFor("first page", () -> rows(records).size() == 10);
        loadMoreFailingOnce(records, 20);
    }
}
