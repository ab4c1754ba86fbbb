/*
 * Hosts the main screen. On creation it shows a privacy-agreement dialog, then builds a
 * key-to-fragment map for the four bottom tabs and hands it to a fragment switcher that fills
 * R.id.fragment. It also adds a second fragment into R.id.fragment2, which starts hidden.
 * Bottom-navigation selections go through switchTab, which swaps the tab fragment by its key,
 * stops playing videos when moving to the last three tabs and hides the header layout only on the
 * last tab. The column button toggles the second fragment, and the search button opens
 * SearchActivity.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.fragment.DiscoverFragment;
import com.valnerix.hp.qihuoinformation4_18.fragment.Home2Fragment;
import com.valnerix.hp.qihuoinformation4_18.fragment.HomeFragment;
import com.valnerix.hp.qihuoinformation4_18.fragment.InformationFragment;
import com.valnerix.hp.qihuoinformation4_18.fragment.MyFragment;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtil;
import com.valnerix.hp.qihuoinformation4_18.view.AgreementDialog;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * One dialog instance serves both the agreement prompt and the exit warning; each step
     * rewrites its content and listener before showing it again.
     */
    AgreementDialog privacyDialog;

    private AppUtil.FragmentSwitcher fragmentSwitcher;

    /**
     * Tracks whether the fragment2 overlay is shown. Only the column button flips it, and it
     * starts false to match the INVISIBLE state set in onCreate.
     */
    private boolean columnExpanded = false;

    /**
     * Static, so it outlives this activity instance; it is replaced each time onCreate runs.
     */
    public static AppUtil.SpHelper userPrefs;

    /**
     * Added to fragment2 only on a fresh start; after a restore, the fragment manager brings back
     * the fragment it saved instead.
     */
    private Home2Fragment home2Fragment = new Home2Fragment();

    @BindView(R.id.fragment2)
    FrameLayout fragment2;
    @BindView(R.id.main_cl)
    ConstraintLayout mainCl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so that fragment2, mainCl and the click targets exist; the
        // annotated fields are null until this line.
        ButterKnife.bind(this);
        privacyDialog = new AgreementDialog(this);
        // The dialog is shown before the tabs are set up, so it sits over the first screen from
        // the start.
        setupPrivacyDialog();

        userPrefs = new AppUtil.SpHelper(this, "sp_user", MODE_PRIVATE, true);

        fragmentSwitcher = new AppUtil.FragmentSwitcher(savedInstanceState,MainActivity.this,getSupportFragmentManager());
        // These string keys must match the ones passed to switchTo in switchTab; the setup call
        // below also names "首页" as the tab shown first.
        Map<Object, Fragment> fragmentMap = new HashMap<>();
        fragmentMap.put("首页", new HomeFragment());
        fragmentMap.put("资讯", new InformationFragment());
        fragmentMap.put("发现", new DiscoverFragment());
        fragmentMap.put("我的", new MyFragment());
        fragmentSwitcher.setup(fragmentMap, R.id.fragment, "首页");
        // Adding only when there is no saved state keeps a restored activity from stacking a
        // second copy into fragment2.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fragment2,home2Fragment).show(home2Fragment).commit();
        // Runs on every create, so the overlay starts hidden after a restore too, in step with
        // columnExpanded starting false.
        fragment2.setVisibility(View.INVISIBLE);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(MainActivity.this::switchTab);
    }

    /**
     * Returns true for the four known item ids so the navigation view marks the item selected, and
     * false for any other id. Moving to information, discover or my releases all JzvdStd players,
     * while the home tab leaves them running; mainCl is hidden only on the my tab.
     */
    private boolean switchTab(MenuItem item){

        switch (item.getItemId()) {

            case R.id.navigation_home:

                fragmentSwitcher.switchTo("首页");
                mainCl.setVisibility(View.VISIBLE);
                return true;

            case R.id.navigation_information:
                fragmentSwitcher.switchTo("资讯");
                JzvdStd.releaseAllVideos();
                mainCl.setVisibility(View.VISIBLE);
                return true;

            case R.id.navigation_discover:
                fragmentSwitcher.switchTo("发现");
                JzvdStd.releaseAllVideos();
                mainCl.setVisibility(View.VISIBLE);
                return true;

            case R.id.navigation_my:
                fragmentSwitcher.switchTo("我的");
                JzvdStd.releaseAllVideos();
                mainCl.setVisibility(View.GONE);
                return true;
        }
        return false;
    }

    /**
     * Shows the agreement text: confirm dismisses the dialog, and cancel moves to showExitDialog,
     * whose confirm calls back here. The two steps alternate until the user agrees or declines in
     * the exit step.
     */
    private void setupPrivacyDialog(){
        privacyDialog.setContent("个人信息保护指引","1","同意","不同意", 1);
        privacyDialog.setListener(new AgreementDialog.ButtonClickListener() {
            @Override
            public void onConfirm() {
                privacyDialog.dismiss();
            }

            @Override
            public void onCancel() {
                showExitDialog();
            }
        });
        privacyDialog.show();
    }

    /**
     * Second step after a decline: confirm reopens the agreement through setupPrivacyDialog, and
     * cancel finishes the activity.
     */
    private void showExitDialog(){
        privacyDialog.setContent("您同意后我们才能为您提供服务","如果你不同意，我们可能无法为你提供服务,软件将会退出","再次查看","不同意", 2);
        privacyDialog.setListener(new AgreementDialog.ButtonClickListener() {
            @Override
            public void onConfirm() {
                setupPrivacyDialog();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        privacyDialog.show();
    }

    /**
     * Both ids land here. The column branch switches fragment2 between VISIBLE and INVISIBLE
     * rather than GONE, so its layout space stays reserved, and flips columnExpanded to match.
     */
    @OnClick({R.id.main_column, R.id.main_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_column:
                if(!columnExpanded){
                    columnExpanded = true;
                    fragment2.setVisibility(View.VISIBLE);
                } else{
                    columnExpanded = false;
                    fragment2.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.main_search:
                startActivity(new Intent(MainActivity.this,SearchActivity.class));
                break;
        }
    }
}
