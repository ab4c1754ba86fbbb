// Stand-in for the MaskedEditText library (com.github.pinball83.maskededittext), written for this project.
package com.github.pinball83.maskededittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText with a mask such as "####-##-##", read from the layout's app:mask and
 * app:notMaskedSymbol (default '#'): the value fills the not-masked symbols in order, the other
 * characters of the mask stay as they are.
 */
public class MaskedEditText extends AppCompatEditText {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final String mask;
    private final char notMaskedSymbol;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String mask = attrs.getAttributeValue(APP_NAMESPACE, "mask");
        String symbol = attrs.getAttributeValue(APP_NAMESPACE, "notMaskedSymbol");
        this.mask = mask != null ? mask : "";
        this.notMaskedSymbol = symbol != null && !symbol.isEmpty() ? symbol.charAt(0) : '#';
    }

    /** Shows the value laid into the mask, up to the value's last character. */
    public void setMaskedText(String value) {
        StringBuilder text = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < value.length(); i++) {
            if (mask.charAt(i) == notMaskedSymbol) {
                text.append(value.charAt(next++));
            } else {
                text.append(mask.charAt(i));
            }
        }
        setText(text);
    }

    /** The characters shown at the mask's not-masked positions. */
    public String getUnmaskedText() {
        String text = getText().toString();
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < text.length() && i < mask.length(); i++) {
            if (mask.charAt(i) == notMaskedSymbol) {
                value.append(text.charAt(i));
            }
        }
        return value.toString();
    }
}
