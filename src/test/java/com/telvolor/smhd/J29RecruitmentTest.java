/*
 * Robolectric tests for the community recruitment screens: the recruiter and job-seeker lists,
 * their detail screens with chat and author links, the hiring and job-seeking publish forms with
 * their checks, and the editing and taking down of one's own posts. Each test asserts on the
 * requests the stub server recorded, the extras of the intents started and the toasts shown.
 * Publish checks are read right after the click, while the absence of a post is checked only after
 * settle. Paging tests load more rows and act on one. They then expect the list to be asked for
 * again from page 1, or, after a failed load, the same page to be asked for again.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.CommunityRecruitmentActivity;
import com.telvolor.smhd.view.activity.DetailsOfJKobSeekersActivity;
import com.telvolor.smhd.view.activity.EditMyJobPostingActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.HiringPublishActivity;
import com.telvolor.smhd.view.activity.JobostingPublishActivity;
import com.telvolor.smhd.view.activity.RecruitmentDetailsActivity;
import com.telvolor.smhd.view.activity.RecruitmentUpDateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J29: recruiters and job seekers of the community, a post's detail and chat, publishing a hiring post, and editing one's own. */
public class J29RecruitmentTest extends CommunityServices {

    @Test
    public void recruitersAndSeekersOpenTheirDetail() throws Exception {
        Activity jobs = openFromCommunityHome(R.id.shequzhaopin_btn);
        // The community home's shequzhaopin_btn must open this activity.
        assertTrue(jobs instanceof CommunityRecruitmentActivity);
        ViewPager pager = jobs.findViewById(R.id.house_ViewPager);
        // The recruiter list is page 0 of the pager, expected to hold two rows.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("小区超市收银员", text(first, R.id.For_home_buyers));
        first.performClick();
        Intent detail = single();
        assertEquals(RecruitmentDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        // The detail is looked up by the tapped row's id 701 and then shows that post's salary
        // range.
        assertEquals("701", server.last("Community/SelectRecruitmentInfoById").fields.get("RecruitmentId"));
        assertEquals("3000-4500元/月", text(screen, R.id.Recruitment_price));
        click(screen, R.id.Recruitment_siliao);
        // The chat intent carries 1002 as the targetId query parameter of its data URI.
        assertEquals("1002", single().getData().getQueryParameter("targetId"));

        // chengke_btn switches the same list to job seekers, asked for with State "1", and row 1
        // below is one of them.
        click(jobs, R.id.chengke_btn);
        settle();
        assertEquals("1", server.last("Community/GetJobInfoList").fields.get("State"));
        View seeker = row(list, 1);
        // The seeker row's For_home_education text joins four parts with " | ".
        assertEquals("男 | 38 | 1年以上 | 高中", text(seeker, R.id.For_home_education));
        seeker.performClick();
        Intent other = single();
        assertEquals(DetailsOfJKobSeekersActivity.class.getName(), other.getComponent().getClassName());
        // The seeker's id travels as the int extra JobId; the default 0 would show if it were
        // absent.
        assertEquals(802, other.getIntExtra("JobId", 0));
        Activity seekerScreen = open(other);
        assertEquals("802", server.last("Community/SelectJobInfoById").fields.get("JobId"));
        click(seekerScreen, R.id.Recruitment_UserImage);
        Intent author = single();
        assertEquals(FriendPersonalActivity.class.getName(), author.getComponent().getClassName());
        // Tapping the avatar opens FriendPersonalActivity with the author as UserId and isFraAndMy
        // given as the string "2", not as an int.
        assertEquals(1004, author.getIntExtra("UserId", 0));
        assertEquals("2", author.getStringExtra("isFraAndMy"));

        // house_fujin asks with State "2", and its rows land in the list on page 1 of the pager,
        // not in the list above.
        click(jobs, R.id.house_fujin);
        settle();
        assertEquals("2", server.last("Community/GetJobInfoList").fields.get("State"));
        RecyclerView nearby = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.broadcast_recy);
        assertEquals(2, nearby.getAdapter().getItemCount());
    }

    @Test
    public void aRecruiterPublishesAPost() throws Exception {
        Activity jobs = openFromCommunityHome(R.id.shequzhaopin_btn);
        click(jobs, R.id.publish_btn);
        clickInPopup(R.id.SetToLet);
        Intent publish = single();
        assertEquals(HiringPublishActivity.class.getName(), publish.getComponent().getClassName());
        Activity form = open(publish);
        type(form, R.id.title_recruiting_position, "超市理货员");
        type(form, R.id.Month_salary_left, "3000");
        type(form, R.id.Month_salary_right, "4000");
        click(form, R.id.education_background_btn);
        // Education and experience are confirmed with each popup's preset choice, which is sent
        // below as id "1" for both.
        clickInPopup(R.id.true_queding);
        click(form, R.id.Experience_requirements_btn);
        clickInPopup(R.id.true_queding);
        click(form, R.id.social_benefits_btn);
        ((ViewGroup) popupView(R.id.searchTagdelete)).getChildAt(0).performClick();
        // The first tag child of searchTagdelete was tapped, and confirming writes that tag's
        // label into social_benefits.
        clickInPopup(R.id.true_queding);
        assertEquals("五险一金", text(form, R.id.social_benefits));
        type(form, R.id.publish_tooles_edtext, "负责理货");
        type(form, R.id.detailed_address, "3号楼底商");
        click(form, R.id.publish_Hiring);
        settle();

        StubServer.Request sent = server.last("Community/PublishRecruitmentInfo");
        assertEquals("超市理货员", sent.fields.get("RecruitmentTitle"));
        assertEquals("4000", sent.fields.get("EndSalary"));
        assertEquals("1", sent.fields.get("EducationId"));
        assertEquals("1", sent.fields.get("WorkExperienceId"));
        // The chosen benefit is sent as a JSON array of id strings.
        assertEquals("[\"1\"]", sent.fields.get("BenefitsTags"));
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aLowestSalaryNotBelowTheHighestSaysSoAndPostsNothing() throws Exception {
        signIn(1001);
        HiringPublishActivity form = launch(HiringPublishActivity.class);
        type(form, R.id.title_recruiting_position, "超市理货员");
        type(form, R.id.Month_salary_left, "4000");
        type(form, R.id.Month_salary_right, "4000");
        click(form, R.id.publish_Hiring);
        // Equal salaries, 4000 and 4000, are refused as well, so the lowest salary must be
        // strictly below the highest.
        assertEquals("最低薪资不得大于最高薪资", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishRecruitmentInfo"));
    }

    @Test
    public void aRecruiterPostWithoutItsPicksAsksForThemAndPostsNothing() throws Exception {
        signIn(1001);
        HiringPublishActivity form = launch(HiringPublishActivity.class);
        type(form, R.id.title_recruiting_position, "超市理货员");
        type(form, R.id.Month_salary_left, "3000");
        type(form, R.id.Month_salary_right, "4000");
        type(form, R.id.publish_tooles_edtext, "负责理货");
        type(form, R.id.detailed_address, "3号楼底商");
        click(form, R.id.publish_Hiring);
        // With the text fields filled, education is checked first. Once it is picked, the next
        // toast asks for experience, which shows the order of the checks.
        assertEquals("请选填学历要求", ShadowToast.getTextOfLatestToast());
        click(form, R.id.education_background_btn);
        clickInPopup(R.id.true_queding);
        click(form, R.id.publish_Hiring);
        assertEquals("请选填工作经验要求", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishRecruitmentInfo"));
    }

    @Test
    public void aJobSeekerPostWithoutItsPicksAsksForThemAndPostsNothing() throws Exception {
        signIn(1001);
        JobostingPublishActivity form = launch(JobostingPublishActivity.class);
        type(form, R.id.title_recruiting_position, "超市收银员");
        type(form, R.id.title_recruiting_name, "王芳");
        type(form, R.id.publish_tooles_edtext, "做过两年收银");
        type(form, R.id.Month_salary_left, "3000");
        type(form, R.id.Month_salary_right, "4000");
        type(form, R.id.title_recruiting_age, "28");
        click(form, R.id.publish_Hiring);
        // The job-seeker form also checks education first, and with education and sex picked,
        // experience is the next field asked for.
        assertEquals("请填写学历要求", ShadowToast.getTextOfLatestToast());
        click(form, R.id.education_background_btn);
        clickInPopup(R.id.true_queding);
        click(form, R.id.sex_btn);
        clickInPopup(R.id.true_queding);
        click(form, R.id.publish_Hiring);
        assertEquals("请填写经验", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishJobInfo"));
    }

    @Test
    public void myHiringPostIsEditedFromItsLoadedDetail() throws Exception {
        signIn(1001);
        EditMyJobPostingActivity mine = launch(EditMyJobPostingActivity.class);
        ViewPager pager = mine.findViewById(R.id.house_ViewPager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.villageCar_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.car_toole).performClick();
        Intent edit = single();
        assertEquals(RecruitmentUpDateActivity.class.getName(), edit.getComponent().getClassName());
        Activity form = open(edit);
        // The edit form opens already filled from the loaded post.
        assertEquals("小区超市收银员", text(form, R.id.title_recruiting_position));
        // Only the highest salary changes, so the address code and the benefits must come from the
        // loaded post.
        type(form, R.id.Month_salary_right, "5000");
        click(form, R.id.publish_Hiring);
        settle();
        StubServer.Request sent = server.last("Community/UpdateRecruitmentInfo");
        assertEquals("701", sent.fields.get("RecruitmentId"));
        assertEquals("5000", sent.fields.get("EndSalary"));
        assertEquals("330105", sent.fields.get("WorkAddressCode"));
        // the benefits loaded with the post go back untouched
        assertEquals("[\"1\",\"2\"]", sent.fields.get("BenefitsTags"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aJobPostTakenDownAfterLoadingMoreListsFromTheFirstPage() {
        signIn(1001);
        EditMyJobPostingActivity mine = launch(EditMyJobPostingActivity.class);
        ViewPager pager = mine.findViewById(R.id.house_ViewPager);
        // This test works on page 1 of the pager, whose list is asked for with GetJobInfoByUserId.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.villageCar_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) page.findViewById(R.id.villageCar_smartrefreshlayout)).autoLoadMore();
        // Loading one more page grows the list from 2 rows to 4 before the takedown.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // For_home_state on row 0 opens a popup whose Under_the_frame_houses entry takes the post
        // down.
        row(list, 0).findViewById(R.id.For_home_state).performClick();
        clickInPopup(R.id.Under_the_frame_houses);
        settle();
        assertEquals("1", server.last("Community/GetJobInfoByUserId").fields.get("PageNo"));
        // After the takedown the list is asked for from PageNo 1 and shows the first page's 2 rows
        // instead of 4.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void recruitersOfAPageThatFailedToLoadAreAskedForAgain() throws Exception {
        Activity jobs = openFromCommunityHome(R.id.shequzhaopin_btn);
        ViewPager pager = jobs.findViewById(R.id.house_ViewPager);
        SmartRefreshLayout more = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.broadcast_smartrefreshlayout);
        // The helper is expected to report "2": the page whose load-more failed is asked for again
        // rather than skipped.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more, "Community/GetRecruitmentInfoList"));
    }
}
