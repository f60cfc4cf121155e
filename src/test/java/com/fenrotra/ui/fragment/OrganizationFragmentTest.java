/*
 * Tests the organization tab's tree of towns with their villages and communities, in the fragment
 * tagged "tab2". openTab logs in, switches tabs and stores main and the recycler, which the row
 * helpers then read. rows lists title texts in child order, row finds a child by its title, and
 * arrow reads the title's left compound drawable. The tests also check the lists cached in
 * AppConfig and the intents that taps start.
 */
package com.fenrotra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.bean.OrganizationBean;
import com.fenrotra.ui.activity.VillageDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tall screen, so that every row of the tree is laid out. */
@Config(qualifiers = "h1200dp")
public class OrganizationFragmentTest extends AppHost {
    private MainActivity main;
    private RecyclerView recycler;

    /** Logs in as the city, opens the 组织 tab and waits for its tree. */
    private void openTab() {
        main = loginToMain(CITY);
        main.findViewById(R.id.tab_organization).performClick();
        recycler = main.getSupportFragmentManager().findFragmentByTag("tab2").getView().findViewById(R.id.recycler);
        waitUntil(() -> recycler.getChildCount() > 0);
    }

    private List<String> rows() {
        List<String> out = new ArrayList<>();
        // Child order stands for tree order only because the tall screen lays out every row.
        for (int i = 0; i < recycler.getChildCount(); i++) out.add(text(recycler.getChildAt(i), R.id.tv_title));
        return out;
    }

    private View row(String name) {
        // A missing title gives index -1, for which getChildAt returns null, so the caller fails.
        return recycler.getChildAt(rows().indexOf(name));
    }

    private int arrow(String town) {
        TextView title = row(town).findViewById(R.id.tv_title);
        // Index 0 is the drawable placed to the left of the title.
        return shadowOf(title.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private static List<String> names(List<OrganizationBean> towns) {
        List<String> out = new ArrayList<>();
        // Flattens each town followed by its subs, matching the order the tree shows.
        for (OrganizationBean town : towns) {
            out.add(town.dptName);
            for (OrganizationBean.SubListBean sub : town.sub_list) out.add(sub.dptName);
        }
        return out;
    }

    @Test
    public void tabShowsTheTownsWithTheFirstOpenAndATapOpensTheVillageOrCommunity() {
        openTab();
        assertEquals(Arrays.asList("醴泉街道", "东关村", "南湖村", "凤城社区", "柏城镇", "夏庄镇"), rows());
        // An open town shows the retract icon, and a closed town shows the open icon.
        assertEquals(R.mipmap.mechanism_retract_icon, arrow("醴泉街道"));
        assertEquals(R.mipmap.mechanism_open_icon, arrow("柏城镇"));

        // RUAN and SHEQU are filled in after the tree appears, so they are waited for.
        waitUntil(() -> AppConfig.RUAN != null && AppConfig.SHEQU != null);
        assertEquals(Arrays.asList("醴泉街道", "东关村", "南湖村", "凤城社区", "柏城镇", "柏东村", "前进村", "河崖村", "柏城社区",
                "夏庄镇", "夏北村", "王家庄村", "夏庄社区"), names(AppConfig.organizations));
        // A town with no matching sub is dropped from the filtered list, as the last town is here.
        assertEquals(Arrays.asList("醴泉街道", "东关村", "柏城镇", "河崖村"), names(AppConfig.RUAN));
        assertEquals(Arrays.asList("醴泉街道", "凤城社区", "柏城镇", "柏城社区", "夏庄镇", "夏庄社区"), names(AppConfig.SHEQU));

        row("南湖村").performClick();
        Intent intent = nextStarted(main);
        assertEquals(VillageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("id"));
        assertEquals("南湖村", intent.getStringExtra("title"));
        // Villages open with type 3, communities with 4.
        assertEquals(3, intent.getIntExtra("type", 0));
        row("凤城社区").performClick();
        intent = nextStarted(main);
        assertEquals("13", intent.getStringExtra("id"));
        assertEquals(4, intent.getIntExtra("type", 0));
    }

    @Test
    public void aTownTapTogglesItsVillagesAndCommunitiesAndItsArrow() {
        openTab();
        // Opening a second town keeps the first one open: 6 rows plus 4 subs make 10.
        row("柏城镇").performClick();
        waitUntil(() -> rows().size() == 10);
        assertEquals(Arrays.asList("醴泉街道", "东关村", "南湖村", "凤城社区", "柏城镇", "柏东村", "前进村", "河崖村", "柏城社区", "夏庄镇"), rows());
        assertEquals(R.mipmap.mechanism_retract_icon, arrow("柏城镇"));

        // Closing the first town removes its three subs, so 10 rows become 7.
        row("醴泉街道").performClick();
        waitUntil(() -> rows().size() == 7);
        assertEquals(Arrays.asList("醴泉街道", "柏城镇", "柏东村", "前进村", "河崖村", "柏城社区", "夏庄镇"), rows());
        assertEquals(R.mipmap.mechanism_open_icon, arrow("醴泉街道"));
    }
}
