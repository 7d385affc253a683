/*
 * Exercises the withdrawal screen reached from the account page. Its fields arrive prefilled from
 * the fake server, and submit() clicks withdraw, types a password into the newest dialog and
 * confirms it. The server's balance shows whether money moved. Further tests check the field rules
 * that run before any password is asked, and the input rules of the amount field.
 */
package com.lanrovio.chstz;

import android.app.Dialog;
import android.widget.EditText;

import com.lanrovio.chstz.dialog.SureLoginPwdDialog;
import com.lanrovio.chstz.ui.account.AccountActivity;
import com.lanrovio.chstz.ui.accountdraw.AccountDrawActivity;
import com.lanrovio.chstz.ui.drawout.DrawOutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Withdraw. */
public class WithdrawTest extends AppTestSupport {

    private AccountDrawActivity drawScreen() {
        signIn();
        AccountActivity account = open(AccountActivity.class, null);
        account.findViewById(R.id.ll_draw).performClick();
        return follow(account, AccountDrawActivity.class);
    }

    private static EditText field(AccountDrawActivity d, int id) {
        return d.findViewById(id);
    }

    private static void submit(AccountDrawActivity d, String password) {
        d.findViewById(R.id.tv_login).performClick();
        // The newest dialog is taken as the password dialog, so the click must have shown it
        // synchronously.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        dialog.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void withdrawingAllShowsDrawOutAndLowersBalance() {
        AccountDrawActivity d = drawScreen();
        assertEquals("李梅", text(d, R.id.et_account));
        assertEquals("6225880112345678", text(d, R.id.et_bankno));
        assertEquals("招商银行", text(d, R.id.et_bankname));
        d.findViewById(R.id.tv_all_draw).performClick();
        // All-draw fills in the whole balance. The server keeps it in hundredths, so 256.80 is
        // 25680, as the wrong-password test asserts.
        assertEquals("256.80", text(d, R.id.et_money));
        shadowOf(getMainLooper()).idle();
        submit(d, "abc123");
        awaitToast(string(R.string.drawout_success_tip));
        DrawOutActivity out = follow(d, DrawOutActivity.class);
        assertEquals("招商银行", text(out, R.id.tv_bankname));
        // The card is shown by its last five digits, 45678 of 6225880112345678.
        assertEquals("尾号45678", text(out, R.id.tv_banknum));
        assertEquals("提现256.80元", text(out, R.id.tv_bankmoney));
        assertEquals(0, server.balance());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndKeepsBalance() {
        AccountDrawActivity d = drawScreen();
        field(d, R.id.et_money).setText("100");
        submit(d, "wrong1");
        awaitToast("密码错误");
        assertNull(shadowOf(d).getNextStartedActivity());
        assertEquals(25680, server.balance());
    }

    @Test
    public void missingFieldOrShortCardShowsHintAndAsksNoPassword() {
        AccountDrawActivity d = drawScreen();
        // Each round refills all four fields with valid values and then spoils one, so only one
        // rule can fail. et_bankno appears twice: once emptied and once cut to 10 digits.
        int[] ids = {R.id.et_account, R.id.et_bankno, R.id.et_bankname, R.id.et_money, R.id.et_bankno};
        String[] values = {"", "", "", "", "6225880123"};
        int[] hints = {R.string.login_user_hint, R.string.account_cardnum_hint, R.string.account_bank_hint,
                R.string.account_money_hint, R.string.drawout_ws_tip};
        for (int i = 0; i < ids.length; i++) {
            field(d, R.id.et_account).setText("李梅");
            field(d, R.id.et_bankno).setText("6225880112345678");
            field(d, R.id.et_bankname).setText("招商银行");
            field(d, R.id.et_money).setText("100");
            field(d, ids[i]).setText(values[i]);
            // Reset so that the toast matched is the one from this round's click.
            ShadowToast.reset();
            d.findViewById(R.id.tv_login).performClick();
            awaitToast(string(hints[i]));
            // No dialog has been shown in any round so far.
            assertNull(ShadowDialog.getLatestDialog());
        }
        // An 11-digit card number passes where 10 digits did not.
        field(d, R.id.et_bankno).setText("62258801234");
        d.findViewById(R.id.tv_login).performClick();
        waitFor("password dialog", () -> ShadowDialog.getLatestDialog() instanceof SureLoginPwdDialog);
    }

    @Test
    public void amountFieldKeepsAMoneyAmount() {
        EditText money = field(drawScreen(), R.id.et_money);
        // Each string is typed one character at a time. A third decimal is dropped, and a second
        // dot is dropped so that 3 becomes the second decimal. Letters and the minus sign are
        // dropped too.
        String[][] typed = {{"12.345", "12.34"}, {"1.2.3", "1.23"}, {"8a-9", "89"}};
        for (String[] c : typed) {
            money.setText("");
            for (char ch : c[0].toCharArray()) money.getText().append(ch);
            assertEquals(c[1], money.getText().toString());
        }
        money.setText("12.34");
        // A dot inserted into a number that already has one is rejected.
        money.getText().insert(1, ".");
        assertEquals("12.34", money.getText().toString());
    }
}
