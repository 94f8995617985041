/*
 * Covers promotion income, invitations and bank cards. The promotion screen shows income and
 * invitees, and passes an available amount to the withdrawal screen, which checks the amount and
 * posts a withdrawal to the default card. The invitation screen shows the user's code and opens
 * the invitee results. A new bank card needs its bank picked from a list opened for a result,
 * which the test relays by hand before the card is posted. The private text helper reads an
 * activity's TextView, while list rows are read through J47MineTest.text.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.CreateUserBankCardActivity;
import com.telvolor.smhd.view.activity.InvitationToRegisterActivity;
import com.telvolor.smhd.view.activity.InviteResultsActivity;
import com.telvolor.smhd.view.activity.TheCardBankActivity;
import com.telvolor.smhd.view.activity.TuiGuangActivity;
import com.telvolor.smhd.view.activity.WithdrawDepositActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J50: promotion income and invitees, withdrawing to the default card, and adding a bank card. */
public class J50PromotionTest extends JobTest {

    @Test
    public void promotionShowsIncomeAndInviteesAndWithdrawsToTheDefaultCard() {
        signIn(1001);
        TuiGuangActivity promotion = launch(TuiGuangActivity.class);
        // The income shown is 368.50, while 268.50 is passed on as available, so the available
        // amount is not the income figure.
        assertEquals("¥ 368.50", text(promotion, R.id.tixianjine));
        RecyclerView invitees = promotion.findViewById(R.id.tuiguang_recy);
        assertEquals(2, invitees.getAdapter().getItemCount());
        assertEquals("赵六", J47MineTest.text(invitees, 1, R.id.YaoQing_UserName));

        click(promotion, R.id.tixian_btn);
        Intent next = started().get(0);
        // The withdrawal screen receives the available amount as a string extra.
        assertEquals("268.50", next.getStringExtra("AvailableAmount"));
        WithdrawDepositActivity withdraw = launch(WithdrawDepositActivity.class, next);
        // The default card's bank is shown before any amount is typed.
        assertEquals("招商银行", text(withdraw, R.id.YiHang_name));
        click(withdraw, R.id.tixian_btn);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        settle();
        // An empty amount only toasts and sends nothing.
        assertNull(server.last("User/AddUserWithdrawalRecord"));

        withdraw = launch(WithdrawDepositActivity.class, next); // the button ignores a second click within 5 s
        ((EditText) withdraw.findViewById(R.id.EnterTheAmount)).setText("150");
        click(withdraw, R.id.tixian_btn);
        waitFor(withdraw::isFinishing);
        StubServer.Request sent = server.last("User/AddUserWithdrawalRecord");
        // BankInfoId 7 identifies the default card the screen showed.
        assertEquals("7", sent.fields.get("BankInfoId"));
        assertEquals("150", sent.fields.get("TxAmount"));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationOpensTheResultsWithTheInvitees() {
        signIn(1001);
        InvitationToRegisterActivity invite = launch(InvitationToRegisterActivity.class);
        // The invitation code shown is the signed-in user's id, 1001.
        assertEquals("1001", text(invite, R.id.invitationCode));
        click(invite, R.id.bianji_text);
        InviteResultsActivity results = launch(InviteResultsActivity.class, started().get(0));
        assertEquals("2", text(results, R.id.number));
        assertEquals("注册时间2024-05-10 12:00", J47MineTest.text(results.findViewById(R.id.activity_message_recy), 0, R.id.YaoQing_Time));
    }

    @Test
    public void newCardTakesTheBankPickedFromTheListAndIsPosted() {
        signIn(1001);
        CreateUserBankCardActivity card = launch(CreateUserBankCardActivity.class);
        ((EditText) card.findViewById(R.id.UserBankName)).setText("张三");
        ((EditText) card.findViewById(R.id.UserBankNumBer)).setText("6222020200112233445");
        click(card, R.id.TijiaoBank_btn);
        // Submitting before a bank is picked is refused, even with the name and number typed.
        assertEquals("请输选填银行卡", ShadowToast.getTextOfLatestToast());

        click(card, R.id.OpenCard_btn);
        // The bank list is started for a result, so its Intent is taken from the for-result
        // record.
        Intent pick = shadowOf(card).getNextStartedActivityForResult().intent;
        TheCardBankActivity banks = launch(TheCardBankActivity.class, pick);
        RecyclerView list = banks.findViewById(R.id.Bank_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("招商银行", J47MineTest.text(list, 1, R.id.BankName));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the row at position 1 sets result code 1000 on the list screen.
        assertEquals(1000, shadowOf(banks).getResultCode());
        // Robolectric does not pass results between separately launched activities, so the list's
        // result Intent is handed to the card screen along with the request Intent.
        shadowOf(card).receiveResult(pick, 1000, shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(card, R.id.UserOpenBankCard));

        ((EditText) card.findViewById(R.id.UserBankAllName)).setText("招商银行望京支行");
        click(card, R.id.TijiaoBank_btn);
        waitFor(card::isFinishing);
        StubServer.Request sent = server.last("User/AddUserBankCard");
        // The bank picked at position 1 is sent as BankId 2.
        assertEquals("2", sent.fields.get("BankId"));
        assertEquals("6222020200112233445", sent.fields.get("BankCard"));
        assertEquals("张三", sent.fields.get("CardName"));
        // On success the card screen also returns result code 1000.
        assertEquals(1000, shadowOf(card).getResultCode());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anAmountBelowTheMinimumOrAboveTheBalanceIsNotSent() {
        signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawDepositActivity.class).putExtra("AvailableAmount", "268.50");
        WithdrawDepositActivity withdraw = launch(WithdrawDepositActivity.class, intent);
        ((EditText) withdraw.findViewById(R.id.EnterTheAmount)).setText("50");
        click(withdraw, R.id.tixian_btn);
        // 50 is below the 100 minimum.
        assertEquals("提现金额最少100元", ShadowToast.getTextOfLatestToast());

        withdraw = launch(WithdrawDepositActivity.class, intent); // the button ignores a second click within 5 s
        ((EditText) withdraw.findViewById(R.id.EnterTheAmount)).setText("300");
        click(withdraw, R.id.tixian_btn);
        // 300 is above the 268.50 available.
        assertEquals("提现金额不能超过可提现金额", ShadowToast.getTextOfLatestToast());
        settle();
        // Neither rejected amount posts a withdrawal.
        assertNull(server.last("User/AddUserWithdrawalRecord"));
    }
}
