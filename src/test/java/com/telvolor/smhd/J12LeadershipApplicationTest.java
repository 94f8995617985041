/*
 * Walks a signed-in user from the association page of the activities tab to the profile, the
 * management team and the president application, checking the requests the stub server records for
 * society 11. The statement screen is tried three times: with no text, with text but the agreement
 * unchecked, and with both, and only the last try may post the application.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvolor.smhd.view.activity.ApplyForActivity;
import com.telvolor.smhd.view.activity.AsscoiationActivity;
import com.telvolor.smhd.view.activity.ManagementActivity;
import com.telvolor.smhd.view.activity.MaterialActivity;
import com.telvolor.smhd.view.fragment.AssociationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J12: from the association's profile to the management team and the president application with its statement. */
public class J12LeadershipApplicationTest extends ClubScreens {

    @Test
    public void applyingForPresidentSendsTheStatement() {
        View page = activitiesPage(1, AssociationFragment.class).getView();
        tap(page, R.id.xiehui_ziliao_btn);
        MaterialActivity material = follow(MaterialActivity.class);
        // The profile is fetched for society 11, the id the later requests in this flow also
        // carry.
        assertEquals("11", server.last("Society/GetSocietyById").fields.get("SocietyId"));
        assertEquals("可申请", text(root(material), R.id.isShenQing));

        tap(root(material), R.id.xiehui_ziliaoTuanDuiBtn);
        ManagementActivity team = follow(ManagementActivity.class);
        // The team list has two rows, and each shows one job title.
        assertEquals(Arrays.asList("副会长", "理事"), column(root(team), R.id.manage_recy, R.id.huizhang_text));

        // The apply button is tapped on the profile screen's own views, so the test need not go
        // back from the team screen first.
        tap(root(material), R.id.xiehui_ziliaoShenQingBtn);
        AsscoiationActivity apply = follow(AsscoiationActivity.class);
        tap(root(apply), R.id.shenqing_Btn);
        settle();
        assertEquals("11", server.last("Society/GetApplyDirectorStateSe").fields.get("BranchSocietyId"));
        ApplyForActivity statement = follow(ApplyForActivity.class);

        tap(root(statement), R.id.applyFor_PubBtn);
        assertEquals("请输入申请感言", ShadowToast.getTextOfLatestToast());
        // The toast appears at once, and settle() then lets any queued request go out, so the null
        // below shows that none was sent.
        settle();
        assertNull(server.last("Society/AddSocietyDirectorApply"));

        type(root(statement), R.id.applyFor_Edtext, "愿为协会服务");
        // The counter shows the characters typed against a cap: the six typed characters give
        // 6/300.
        assertEquals("已输入6/300", text(root(statement), R.id.applyFor_EdtextQuantity));
        tap(root(statement), R.id.applyFor_PubBtn);
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Society/AddSocietyDirectorApply"));

        tap(root(statement), R.id.gouxuan_btn);
        tap(root(statement), R.id.applyFor_PubBtn);
        settle();
        assertEquals("愿为协会服务", server.last("Society/AddSocietyDirectorApply").fields.get("ApplyReason"));
        assertEquals("11", server.last("Society/AddSocietyDirectorApply").fields.get("BranchSocietyId"));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the statement screen.
        assertTrue(statement.isFinishing());
    }
}
