/*
 * Registers a fresh phone number through direct form posts and logs in. It then seeds three
 * collects, of kinds banner, web and video, with the fields ContentActivity would send. It opens
 * 我的 > 收藏 and checks that the banner and web rows open their articles while the video row starts
 * nothing. It also exercises delete mode: the checkbox becomes visible, a tick is cleared when its
 * holder is rebound to another row, and deleting rows 0 and 2 leaves one collect, both in the list
 * and after reopening.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.CollectActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Job 19: 我的 > 收藏 lists the user's banner, web and video collects; a banner or web row opens its
 * article; delete mode shows the checkboxes and deletes the checked collects on the server and from
 * the list.
 */
public class CollectListTest extends AppTestBase {
    /**
     * The image URL is longer than 50 characters, so it can be split at 50 into other2 and other3,
     * the way a banner collect stores it.
     */
    private static final String PHONE = "15972330019", IMG = "http://img.example/banner/market-overview-picture-01.png";

    @Test
    public void listOpenAndDeleteCollects() throws Exception {
        MainActivity main = launchMain(true);
        // Sms makes the server issue a code for the number, and Register needs that code; smsCode
        // reads it back.
        post("service", "App.User_User.Sms", "phone", PHONE);
        post("service", "App.User_User.Register", "phone", PHONE, "pwd", "123456", "code", server.smsCode(PHONE));
        // add reads the token and user id from MainActivity.userPrefs, so the login must come
        // before any add call.
        logIn(new Intent(), PHONE);
        // as ContentActivity adds them (a banner's image split after 50 characters); a video by hand
        add("期货市场早间综述", "banner", "http://content-api.example/index.php/Home/interface4/cngold_acticle?url="
                + "http://a.example/banner/1", IMG.substring(0, 50), IMG.substring(50));
        // A web collect keeps the article id in url and the service name in other3, matching the
        // id route that ContentActivity takes.
        add("铜价早盘震荡走高", "web", "1001", "http://img.example/n/1001.png", "App.Mixed_Oeeee.Article");
        // post drops null values, so the video collect is sent without an other3 field.
        add("期货视频", "video", "http://img.example/v/1.mp4", "http://img.example/v/1.png", null);

        CollectActivity list = open(main);
        RecyclerView rows = list.findViewById(R.id.collect_recycler);
        // The rows follow the order of the adds: banner, web, video.
        assertEquals("期货视频", text(rows.getChildAt(2), R.id.blogs_title));
        assertOpens(list, rows.getChildAt(0), "<p>隔夜外盘涨跌互现，国内商品期货有望平稳开盘。</p>");
        assertOpens(list, rows.getChildAt(1), "<p>铜期货主力合约早盘小幅上行，市场成交较前一日略有增加。</p>");
        click(rows.getChildAt(2));
        // A video row starts no activity, so no intent is recorded.
        assertNull(started(list));

        CheckBox first = rows.getChildAt(0).findViewById(R.id.blogs_delete);
        assertEquals(View.INVISIBLE, first.getVisibility());
        click(list.findViewById(R.id.collect_edit));
        assertEquals(View.VISIBLE, first.getVisibility());
        // its holder, bound to another row as on a scroll, does not carry the tick there
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(0));
        // A tick followed by a rebind to position 1 must clear the box; if the tick stayed on the
        // view, it would mark a different collect for deletion.
        first.setChecked(true);
        rows.getAdapter().onBindViewHolder(holder, 1);
        assertFalse(first.isChecked());
        // Bound back to its own position 0, the box is ticked again, so the delete below covers
        // rows 0 and 2.
        rows.getAdapter().onBindViewHolder(holder, 0);
        first.setChecked(true);
        ((CheckBox) rows.getChildAt(2).findViewById(R.id.blogs_delete)).setChecked(true);
        click(list.findViewById(R.id.collect_delete));
        // The deletes finish asynchronously; one remaining item means both have completed.
        waitFor("the deletes", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("铜价早盘震荡走高", text(rows.getChildAt(0), R.id.blogs_title));
        // Reopening loads the list from the server again, which shows that the deletes were made
        // on the server and not only in the adapter.
        RecyclerView reopened = open(main).findViewById(R.id.collect_recycler);
        assertEquals(1, reopened.getAdapter().getItemCount());
    }

    /**
     * Switches to the 我的 tab, taps the collect entry, starts the recorded CollectActivity intent
     * and waits until at least one row appears.
     */
    private static CollectActivity open(MainActivity main) throws Exception {
        selectTab(main, R.id.navigation_my);
        click(main.findViewById(R.id.my_collect));
        CollectActivity list = start(CollectActivity.class, started(main));
        RecyclerView rows = list.findViewById(R.id.collect_recycler);
        waitFor("the collects", () -> rows.getChildCount() > 0);
        return list;
    }

    private static void assertOpens(CollectActivity list, View row, String body) throws Exception {
        click(row);
        ContentActivity article = start(ContentActivity.class, started(list));
        waitFor("the article", () -> loaded(article) != null);
        assertEquals(body, loaded(article));
    }

    /**
     * Sends an Add for the logged-in user. other holds the kind, while other2 and other3 hold
     * whatever extra values that kind needs.
     */
    private static void add(String title, String kind, String url, String other2, String other3) throws Exception {
        UserBean.DataBean user = (UserBean.DataBean) MainActivity.userPrefs.get("user");
        post("service", "App.Comment_CollectCURD.Add", "token", user.getToken(), "userid", user.getUser_id(),
                "title", title, "url", url, "other", kind, "other2", other2, "other3", other3);
    }

    /** Setup: a form POST straight to the stand-in server. */
    private static void post(String... fields) throws Exception {
        // fields must come in name, value pairs; a pair with a null value is skipped instead of
        // being sent as text.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2)
            if (fields[i + 1] != null)
                form.add(fields[i], fields[i + 1]);
        // The response is closed without being read, because only the effect on the server
        // matters.
        new OkHttpClient().newCall(new Request.Builder().url("http://api.example/api/public/").post(form.build())
                .build()).execute().close();
    }
}
