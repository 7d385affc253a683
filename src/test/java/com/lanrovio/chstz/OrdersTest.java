/*
 * Tests the home figures, the order lists opened from home, search, the two take-out lists inside
 * the nested pagers, order detail, and paging. Helpers find a RecyclerView by id and wait for its
 * adapter count, scroll a row into view to read it, and find a visible status page among its
 * siblings. A pull helper sends a drag to the refresh layout. Tests change the server's order list
 * under its lock and expect figures and lists to follow. One test runs io work on the calling
 * thread, and resetRx undoes that after every test.
 */
package com.lanrovio.chstz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.baselib.utils.rxbus.RxBus;
import com.lanrovio.chstz.constant.event.EventBean;
import com.lanrovio.chstz.constant.event.EventConstant;
import com.lanrovio.chstz.ui.hassuccess.HasSuccessActivity;
import com.lanrovio.chstz.ui.main.MainActivity;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity;
import com.lanrovio.chstz.ui.search.SearchActivity;
import com.lanrovio.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Home figures, order lists, search, take-out lists, order detail; the paging end; cents shown as yuan. */
public class OrdersTest extends AppTestSupport {

    /**
     * Removes the io scheduler override set in the paging test, so later tests use the normal io
     * scheduler.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private MainActivity main(int tab) {
        signIn();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Zero when no adapter is set yet, so waits can start before the first load.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static RecyclerView rows(Activity in, int id, int n) {
        return rows(in.getWindow().getDecorView(), id, n);
    }

    /**
     * Waits for exactly n items and at least one laid-out child, so row() can then find holders.
     */
    private static RecyclerView rows(View in, int id, int n) {
        RecyclerView rv = in.findViewById(id);
        waitFor(n + " rows", () -> count(rv) == n && rv.getChildCount() > 0);
        return rv;
    }

    /**
     * findViewHolderForAdapterPosition only returns laid-out holders, so the row is scrolled into
     * view first.
     */
    private static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        waitFor("row " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Looks fragments up by the tag FragmentPagerAdapter gives them, "android:switcher:" plus
     * pager id plus position. Page 1 of vp_main holds the take-out fragment, and page is the
     * position inside its vp_takout pager: 0 is the waiting list and 1 the taken list in these
     * tests.
     */
    private static RecyclerView inner(MainActivity main, int page, int n) {
        return rows(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":1").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_takout + ":" + page).getView(), R.id.rcv_takeout_inner, n);
    }

    /**
     * Returns the first visible sibling of the list inside its parent, which is where the empty
     * and error views sit. Null means only the list is showing.
     */
    private static View statusPage(RecyclerView rv) {
        ViewGroup page = (ViewGroup) rv.getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            View v = page.getChildAt(i);
            if (v != rv && v.getVisibility() == View.VISIBLE) return v;
        }
        return null;
    }

    private static String state(RecyclerView rv) {
        View page = statusPage(rv);
        return page == null ? null : text(page, R.id.base_tv_status);
    }

    /**
     * Scrolls to the top first so the drag counts as a pull, then sends DOWN at y 20, MOVEs at 170
     * and 320, and UP at 320 to the list's grandparent. All events share one timestamp.
     */
    private static void pull(RecyclerView rv) {
        View layout = (View) rv.getParent().getParent();
        rv.scrollBy(0, -100_000);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, 20 + Math.min(i, 2) * 150, 0));
        }
    }

    /**
     * Consumes the next started intent, checks which screen it targets, and returns its "data"
     * bundle.
     */
    private static Bundle started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getBundleExtra("data");
    }

    @Test
    public void homeShowsTodaysFiguresAndRetryReloads() throws Exception {
        MainActivity main = main(R.id.rb_home);
        assertEquals("阳光花园团购点", text(main, R.id.tv_home_title));
        waitFor("figures", () -> text(main, R.id.tv_today_sale).equals("323.80"));
        assertEquals("8", text(main, R.id.tv_today_order));
        assertEquals("6", text(main, R.id.tv_yes_order));
        assertEquals("20", text(main, R.id.tv_today_product));
        // Removing the first order lowers the figures from 323.80 to 261.20, a difference of
        // 62.60. The count drops from 8 to 7 and products from 20 to 17.
        synchronized (server) {
            server.orders().remove(0);
        }
        main.findViewById(R.id.iv_retry).performClick();
        waitFor("new figures", () -> text(main, R.id.tv_today_sale).equals("261.20"));
        assertEquals("7", text(main, R.id.tv_today_order));
        assertEquals("17", text(main, R.id.tv_today_product));
    }

    @Test
    public void homeEntriesOpenTheirListsThatRefreshAndOpenTheDetail() throws Exception {
        MainActivity main = main(R.id.rb_home);
        // Each entry opens HasSuccessActivity, checked by title, first row status, first order
        // number and row count. list ends the loop holding the third screen, whose second row is
        // order 1007.
        int[] entries = {R.id.tv_today_order, R.id.ll_yesterday_order, R.id.rl_hassuccess};
        String[] titles = {"今日支付订单", "昨日成团订单", "已成团"};
        String[] status = {"今日支付", "昨日成团", "已成团"};
        String[] first = {"1008", "1000", "1008"};
        int[] sizes = {8, 6, 10};
        RecyclerView[] lists = new RecyclerView[3];
        HasSuccessActivity list = null;
        for (int i = 0; i < 3; i++) {
            idle();
            main.findViewById(entries[i]).performClick();
            list = follow(main, HasSuccessActivity.class);
            assertEquals(titles[i], text(list, R.id.tv_back));
            lists[i] = rows(list, R.id.rcv_hassuccess, sizes[i]);
            assertEquals("订单号：" + first[i], text(row(lists[i], 0), R.id.tv_ordernum));
            assertEquals(status[i], text(row(lists[i], 0), R.id.tv_status));
        }
        assertEquals("¥62.60", text(row(lists[2], 0), R.id.tv_money));
        row(lists[2], 1).performClick();
        assertEquals("1007", started(list, OrderDetailActivity.class).getString("orderId"));
        // After removing order 1008, pulling today's list shows 7 rows starting with 1007.
        synchronized (server) {
            server.orders().remove(0);
        }
        pull(lists[0]);
        waitFor("refreshed", () -> count(lists[0]) == 7);
        assertEquals("订单号：1007", text(row(lists[0], 0), R.id.tv_ordernum));
    }

    @Test
    public void listErrorShowsErrorPageAndRetryLoads() {
        signIn();
        Bundle from = new Bundle();
        from.putString("from", "2");
        // The server is stopped before the list with from "2" opens, so its first load shows the
        // base_error page.
        server.stop();
        HasSuccessActivity list = open(HasSuccessActivity.class, from);
        RecyclerView rv = list.findViewById(R.id.rcv_hassuccess);
        waitFor("error page", () -> string(R.string.base_error).equals(state(rv)));
        // A new server instance replaces the field, so sign in again before retrying through the
        // error page's button.
        server = StubServer.start();
        signIn();
        statusPage(rv).findViewById(R.id.base_tv_status_btn).performClick();
        rows(list, R.id.rcv_hassuccess, 6);
        assertNull(state(rv));
    }

    private static void search(SearchActivity s, String key) {
        ((EditText) s.findViewById(R.id.et_search)).setText(key);
        // Lets the text change settle before the search button is clicked.
        idle();
        s.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void searchFromTakeOutAndFromGroupedOrders() {
        MainActivity main = main(R.id.rb_car);
        main.findViewById(R.id.iv_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        // An empty key only shows the search hint toast.
        search(search, "");
        awaitToast(string(R.string.search_hint));
        search(search, "王芳");
        RecyclerView found = rows(search, R.id.rcv_search, 1);
        assertEquals("未取货", text(row(found, 0), R.id.tv_status));
        row(found, 0).performClick();
        Bundle detail = started(search, OrderDetailActivity.class);
        assertEquals("1001", detail.getString("orderId"));
        // Opened from the take-out tab, the detail bundle has no "type"; opened from the grouped
        // list below, type is "1".
        assertFalse(detail.containsKey("type"));
        search(search, "无此人");
        // The same list is reused: a key with no match empties it and shows the empty state.
        waitFor("empty state", () -> "暂无订单".equals(state(found)));
        assertEquals(0, count(found));

        main.findViewById(R.id.rb_home).performClick();
        idle();
        main.findViewById(R.id.rl_hassuccess).performClick();
        HasSuccessActivity grouped = follow(main, HasSuccessActivity.class);
        grouped.findViewById(R.id.iv_search).performClick();
        SearchActivity inGroup = follow(grouped, SearchActivity.class);
        search(inGroup, "13911110012");
        RecyclerView rv = rows(inGroup, R.id.rcv_search, 1);
        assertEquals("已取货", text(row(rv, 0), R.id.tv_status));
        row(rv, 0).performClick();
        detail = started(inGroup, OrderDetailActivity.class);
        assertEquals("0998", detail.getString("orderId"));
        assertEquals("1", detail.getString("type"));
    }

    @Test
    public void takeOutListsOpenConfirmAndReloadOnEvent() {
        MainActivity main = main(R.id.rb_car);
        // The waiting list starts with 8 rows and the taken list with 6.
        RecyclerView waiting = inner(main, 0, 8), taken = inner(main, 1, 6);
        assertEquals("未取货", text(row(waiting, 0), R.id.tv_status));
        assertEquals("订单号：1006", text(row(taken, 0), R.id.tv_ordernum));
        row(waiting, 0).performClick();
        assertEquals("1008", started(main, OrderDetailActivity.class).getString("orderId"));
        // A long click confirms pickup of order 1008: its server status becomes 1 and the waiting
        // list reloads to 7. The taken list stays at 6 until REFRESHTAKELIST is posted, then shows
        // 7 with 1008 first.
        row(waiting, 0).performLongClick();
        waitFor("reloaded", () -> count(waiting) == 7);
        assertEquals(1, server.orderStatus("1008"));
        assertEquals("订单号：1007", text(row(waiting, 0), R.id.tv_ordernum));
        assertEquals(6, count(taken));
        RxBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        waitFor("reloaded by the event", () -> count(taken) == 7);
        assertEquals("订单号：1008", text(row(taken, 0), R.id.tv_ordernum));
    }

    @Test
    public void detailShowsTheOrderAndConfirmsPickup() {
        MainActivity main = main(R.id.rb_car);
        RecyclerView waiting = inner(main, 0, 8);
        // Row 5 of the waiting list is order 1001, checked below through its server status.
        row(waiting, 5).performClick();
        OrderDetailActivity detail = follow(main, OrderDetailActivity.class);
        waitFor("detail", () -> "未取货".equals(text(detail, R.id.tv_back)));
        RecyclerView goods = rows(detail, R.id.rcv_order, 2);
        assertEquals("红富士苹果 1kg ", text(row(goods, 0), R.id.tv_desp));
        assertEquals("¥12.9", text(row(goods, 0), R.id.tv_orgprice));
        assertEquals("*2", text(row(goods, 0), R.id.tv_disprice));
        assertEquals("取件人：王芳 13911110001", text(detail, R.id.tv_orderinfo));
        assertEquals("备注内容:放门卫处", text(detail, R.id.tv_note));
        assertEquals("已优惠¥2.0", text(detail, R.id.tv_discount_money));
        assertEquals("¥39.6", text(detail, R.id.tv_totalmoney));
        assertEquals("微信支付", text(detail, R.id.tv_paystyle));
        // The pickup button shows only while the order is not picked up, and it is GONE
        // afterwards.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_order_out).getVisibility());
        detail.findViewById(R.id.ll_order_out).performClick();
        waitFor("picked up", () -> "已取货".equals(text(detail, R.id.tv_back)));
        assertEquals(1, server.orderStatus("1001"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_out).getVisibility());
        // The pickup in the detail screen also reloads the waiting list, from 8 to 7.
        waitFor("list reloaded by the event", () -> count(waiting) == 7);
    }

    @Test
    public void pagingEndShortPageStopsLoadMoreAndEmptyFirstPageShowsEmptyState() throws Exception {
        // Runs io-scheduled work on the calling thread, so a load-more started by a scroll
        // finishes within the following idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        synchronized (server) {
            // Three clones of the first order with ids "2000" to "2002" are appended, so the
            // waiting list ends with 2002 at position 10.
            for (int i = 0; i < 3; i++) {
                JSONObject copy = (JSONObject) server.orders().getJSONObject(0).clone();
                server.orders().add(copy.fluentPut("orderId", "200" + i));
            }
        }
        MainActivity main = main(R.id.rb_car);
        Bundle from = new Bundle();
        from.putString("from", "3");
        RecyclerView waiting = inner(main, 0, 10), grouped = rows(open(HasSuccessActivity.class, from), R.id.rcv_hassuccess, 10);
        // Scrolls to the end twice. The second pass hits a short last page and must not load more,
        // so the waiting list stays at 11 and the grouped list at 17.
        for (int i = 0; i < 2; i++) {
            waiting.scrollBy(0, 100_000);
            grouped.scrollBy(0, 100_000);
            idle();
        }
        assertEquals(11, count(waiting));
        assertEquals(17, count(grouped));
        assertEquals("订单号：2002", text(row(waiting, 10), R.id.tv_ordernum));
        assertFalse(ShadowToast.showedToast("暂无更多数据"));
        synchronized (server) {
            // With every order removed, a pull must load an empty first page and show the empty
            // state on both lists.
            server.orders().clear();
        }
        pull(waiting);
        pull(grouped);
        waitFor("empty states", () -> "暂无订单".equals(state(waiting)) && "暂无订单".equals(state(grouped)));
        assertEquals(0, count(waiting) + count(grouped));
    }
}
