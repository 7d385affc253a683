/*
 * Drives the pickup-code screen the way a user would. keypad() reaches it from the main page,
 * press() clicks one keyboard cell by adapter position, type() maps digits onto those positions
 * and cells() reads the six code cells back. Each click is followed by idling the main looper so
 * both lists rebind before they are read. The fake server's order 1008 turns to status 1 on the
 * right code and stays at 8 on a wrong one.
 */
package com.lanrovio.chstz;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanrovio.chstz.ui.main.MainActivity;
import com.lanrovio.chstz.ui.takeoutpwd.TakeOutPwdActivity;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Pickup by code. */
public class PickupByCodeTest extends AppTestSupport {

    private TakeOutPwdActivity keypad() {
        signIn();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rl_takeout).performClick();
        TakeOutPwdActivity pwd = follow(main, TakeOutPwdActivity.class);
        // Idling lets both RecyclerViews lay out their rows; until then
        // findViewHolderForAdapterPosition gives null.
        shadowOf(getMainLooper()).idle();
        return pwd;
    }

    private static void press(TakeOutPwdActivity pwd, int position) {
        RecyclerView keys = pwd.findViewById(R.id.rcv_keyboard);
        keys.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void type(TakeOutPwdActivity pwd, String digits) {
        for (char c : digits.toCharArray()) {
            // '1' to '9' sit at positions 0 to 8 and '0' at 10; positions 9 and 11 are the other
            // two keys, and 11 deletes the last digit.
            press(pwd, c == '0' ? 10 : c - '1');
        }
    }

    private static String cells(TakeOutPwdActivity pwd) {
        RecyclerView cells = pwd.findViewById(R.id.rcv_takeout_pwd);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            shown.append(((TextView) cells.findViewHolderForAdapterPosition(i).itemView).getText());
        }
        return shown.toString();
    }

    @Test
    public void rightCodePicksUpTheOrderAndCloses() {
        TakeOutPwdActivity pwd = keypad();
        String code = server.waitingCode();
        assertEquals(server.pickupCode("1008"), code);
        type(pwd, code.substring(0, 5));
        assertEquals(code.substring(0, 5), cells(pwd));
        // Delete after five digits drops the fifth. Typing from index 4 then adds the last two,
        // and the sixth digit submits.
        press(pwd, 11);
        assertEquals(code.substring(0, 4), cells(pwd));
        type(pwd, code.substring(4));
        awaitToast("取货成功");
        waitFor("screen closed", pwd::isFinishing);
        assertEquals(1, server.orderStatus("1008"));
    }

    @Test
    public void keypadRulesAndWrongCode() {
        TakeOutPwdActivity pwd = keypad();
        press(pwd, 11);
        press(pwd, 9);
        assertEquals("", cells(pwd));
        type(pwd, "12");
        // Key 9 leaves "12" unchanged, so the delete after it gives "1". That "1" plus five zeros
        // then fills all six cells and submits.
        press(pwd, 9);
        press(pwd, 11);
        assertEquals("1", cells(pwd));
        type(pwd, "00000");
        awaitToast("取货码错误或订单已取货");
        // With all six cells full the extra 7 is ignored, and delete still removes one zero.
        type(pwd, "7");
        press(pwd, 11);
        assertEquals("10000", cells(pwd));
        assertFalse(pwd.isFinishing());
        assertEquals(8, server.orderStatus("1008"));
    }
}
