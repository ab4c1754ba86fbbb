/*
 * A feedback form with a length check. The submit button accepts text of at least five characters,
 * shows a success toast and closes the screen. Shorter text only shows a reminder of the minimum
 * length, and the back view closes the screen.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.message_et)
    EditText messageEt;
    @BindView(R.id.sub_btn)
    Button subBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts characters without trimming, so five spaces pass while "abcd" does not.
                if (messageEt.getText().toString().length() >= 5) {
                    AppUtils.showToast(FeedbackActivity.this, "提交意见成功!");
                    finish();
                } else {
                    AppUtils.showToast(FeedbackActivity.this, "意见不少于5个字");
                }
            }
        });
    }

    @OnClick(R.id.id_break)
    public void onViewClicked() {
        finish();
    }
}
