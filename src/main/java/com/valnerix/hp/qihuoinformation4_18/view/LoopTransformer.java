/*
 * Scales each ViewPager page by its distance from the centre: full size at position 0, shrinking
 * linearly to 90% at one page away or farther.
 */
package com.valnerix.hp.qihuoinformation4_18.view;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public class LoopTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
       float r=0;
       if(position<-1){
           position=-1;
       }else if(position>1){
           position=1;
       }
       if(position<0){
           r=position+1;
       }else{
           r=1-position;
       }

       // For example, position -0.5 gives r 0.5 and a scale of 0.95.
       float s=r*0.1f+0.9f;
        page.setScaleX(s);
        page.setScaleY(s);

    }
}
