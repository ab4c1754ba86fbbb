/*
 * Shows a modal dialog with a title, a message and two buttons, and reports which button was
 * pressed to an optional ButtonClickListener. The caller stores the texts with setContent and then
 * calls show. The first show builds the layout in onCreate and binds the views, and fillViews then
 * copies the stored texts into them. In mode 1 the message is replaced by fixed agreement text
 * whose two bracketed titles open a web page activity.
 */
package com.valnerix.hp.qihuoinformation4_18.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;

import com.valnerix.hp.qihuoinformation4_18.activity.MyWebview;

public class AgreementDialog extends Dialog {
    private String title;
    private String message;
    private String cancelText;
    private String confirmText;
    private int mode;
    TextView titleView;
    TextView messageView;
    TextView agreeView;
    TextView disagreeView;
    Context context;

    public AgreementDialog(@NonNull Context context) {
        // Applies the MyDialogStyle theme; the context is kept so the link spans can start
        // activities from it later.
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_user_dialog);
        // Touching outside the dialog does not close it, so the user is pushed toward one of the
        // two buttons.
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    /**
     * Only stores values; nothing reaches the views until show runs fillViews, so call this before
     * show. With mode 1 the message argument is ignored in favour of the built-in agreement text.
     */
    public void setContent(String title,String message,String confirmText,String cancelText,int mode){
        this.title=title;
        this.message=message;
        this.confirmText=confirmText;
        this.cancelText=cancelText;
        this.mode=mode;
    }

    /**
     * Relies on the views bound in bindViews, which is why show calls it only after super.show has
     * triggered onCreate.
     */
    private void fillViews() {
        if(mode==1)
            setupAgreementText();
        else
            messageView.setText(message);
        agreeView.setText(confirmText);
        disagreeView.setText(cancelText);
        titleView.setText(title);

    }

    private void setupAgreementText() {
        // The message is built from five pieces appended in reading order: lead text, the user
        // agreement link, a joining word, the privacy policy link and the closing text.
        SpannableString text=new SpannableString("亲爱的用户，我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。请您使用前充分阅读我们的");

        SpannableString accordText=new SpannableString("《个人协议》");
       // The span covers the whole bracketed title, from 0 to its length, so a tap anywhere on it
       // opens MyWebview with a title extra and a url extra.
       accordText.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, MyWebview.class).putExtra("title","用户协议").putExtra("url","http://policy.example/public/static/xy/yinsi.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn blue and without the default underline.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },0, accordText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString andText=new SpannableString("和");

        SpannableString privacyText=new SpannableString("《隐私权政策》");

        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, MyWebview.class).putExtra("title","隐私协议").putExtra("url","http://policy.example/public/static/xy/ys.html"));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString tailText=new SpannableString("，如果您未同意用户协议和隐私权协议将导致我们无法为您提供产品和服务;\n我们致力于为您提供最优价值的内容服务！");
        messageView.setText(text);
        messageView.append(accordText);
        messageView.append(andText);
        messageView.append(privacyText);
        messageView.append(tailText);
        // Without LinkMovementMethod the ClickableSpans would still be drawn, but tapping them
        // would not call onClick.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindViews() {
        titleView=findViewById(R.id.title);
        messageView=findViewById(R.id.msg);
        agreeView=findViewById(R.id.ty);
        disagreeView=findViewById(R.id.dontty);
        // Neither button dismisses the dialog; they only report to the listener, which must close
        // it itself. If no listener is set, taps do nothing.
        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onConfirm();
            }
        });
        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onCancel();
            }
        });

    }

    @Override
    public void show() {
        super.show();
        fillViews();
    }
    public ButtonClickListener listener;
    /**
     * Returns the same dialog so the call can be chained before show.
     */
    public AgreementDialog setListener(ButtonClickListener listener){
        this.listener=listener;
        return AgreementDialog.this;
    }
    public interface ButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
