/*
 * Stand-in for the Google Mobile Ads banner, which is not served here and is not rebuilt: a plain
 * grey banner placeholder in the layouts. loadAd loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }

    /**
     * Loads nothing in this stub, unlike the real banner, which fetches and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
