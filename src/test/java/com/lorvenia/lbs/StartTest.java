/*
 * Starts the launcher's intro pager, selects each page in turn, checks that the intro then
 * finishes, and opens the login screen it starts, printing what that screen shows.
 */
package com.lorvenia.lbs;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.account.LoginActivity;
import com.lorvenia.lbs.controller.home_page.LeadInPagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's intro pages lead to the login screen. Also the README's start command. */
public class StartTest extends AppTest {

    @Test
    public void introPagesLeadToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        LeadInPagesActivity intro = Robolectric.buildActivity(LeadInPagesActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewpage);
        // setCurrentItem without smooth scrolling moves to the page at once. The isFinishing check
        // that follows expects that paging up to the last page is enough to close the intro.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            System.out.println("LeadInPagesActivity, page " + (page + 1) + " of " + pager.getAdapter().getCount());
            pager.setCurrentItem(page, false);
        }
        assertTrue(intro.isFinishing());
        LoginActivity login = open(LoginActivity.class);
        System.out.println("LoginActivity: " + shows(login));
    }
}
