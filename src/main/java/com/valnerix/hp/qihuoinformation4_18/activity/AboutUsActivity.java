package com.valnerix.hp.qihuoinformation4_18.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.id_break)
    public void onViewClicked() {
        finish();
    }
}
