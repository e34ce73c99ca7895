/*
 * Shows one player's name and running score, both read from the shared Globals singleton, and lets
 * the user change the score with plus and minus buttons by a chosen step of 1, 5, 25 or 100. The
 * chosen step lives in Globals as four boolean flags: each step button sets one flag and recolors
 * the step buttons to mark it, and the plus and minus listeners read those flags on every tap.
 * Each change is written to Globals.Score_p1 first, and the score text is then redrawn from that
 * field. The screen also loads a banner ad and hides the action bar.
 */
package com.dorrorio.scorekeeper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ThirdPage_p1 extends AppCompatActivity {
    /**
     * Banner ad view; its ad request is built and loaded once in onCreate.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_page_p1);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        getSupportActionBar().hide();

        // Scores and step flags are held in this shared instance rather than in the activity, so a
        // score built up here is still there when the activity is created again.
        final Globals globalClass = Globals.getInstance();      //import variables globally

        //references to graphics on screen
        final Button btn_reset = (Button) findViewById(R.id.btn_reset);
        final Button btn_plus = (Button) findViewById(R.id.btn_plus_p1);
        final Button btn_minus = (Button) findViewById(R.id.btn_minus_p1);
        //initilize stepping buttons
        final Button Value_1 = (Button) findViewById(R.id.btn_value_1);
        final Button Value_5 = (Button) findViewById(R.id.btn_value_5);
        final Button Value_25 = (Button) findViewById(R.id.btn_value_25);
        final Button Value_100 = (Button) findViewById(R.id.btn_value_100);

        //assign fonts from assets/fonts to some textviews
        Typeface TFBold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        Typeface TFRegular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");

        TextView txt_heading =  findViewById(R.id.txt_heading);
        final TextView txt_playerName_p1 =  findViewById(R.id.txt_playerName_p1);
        final TextView txt_PlayerScore_p1 =  findViewById(R.id.txt_PlayerScore_p1);
        txt_heading.setTypeface(TFRegular);
        txt_playerName_p1.setTypeface(TFBold);
        btn_plus.setTypeface(TFRegular);
        btn_minus.setTypeface(TFRegular);
        Value_1.setTypeface(TFRegular);
        Value_5.setTypeface(TFRegular);
        Value_25.setTypeface(TFRegular);
        Value_100.setTypeface(TFRegular);

        //set the initial values of the buttons and textviews
        txt_playerName_p1.setText(globalClass.PlayerName_p1);
        // The label is filled from Globals, not set to zero, so reopening the page shows the score
        // kept from earlier.
        txt_PlayerScore_p1.setText(Integer.toString(globalClass.Score_p1));

        // Only the 1 button is given the accent color here; the other three keep whatever color
        // the layout gives them.
        Value_1.setTextColor(getApplication().getResources(). getColor(R.color.colorAccent));             //highlight the default step value
        // The step is set back to 1 on every onCreate, so a step picked earlier is not carried
        // over when the page is opened again.
        globalClass.resetValueBools();
        globalClass.value_1_checked = true;

        //listener for plus button
        btn_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags are tested in the order 1, 5, 25, 100 and the first true one wins. For
                // example, with only value_25_checked set, a score of 40 becomes 65. If no flag is
                // set, the score is left as it is but is still redrawn.
                if(globalClass.value_1_checked){
                    globalClass.Score_p1 += 1;
                }else if (globalClass.value_5_checked){
                    globalClass.Score_p1 += 5;
                }else if (globalClass.value_25_checked){
                    globalClass.Score_p1 += 25;
                }else if (globalClass.value_100_checked){
                    globalClass.Score_p1 += 100;
                }
                // The label is rebuilt from the stored field instead of being edited directly, so
                // the display always matches Globals.
                String value = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(value);

            }
        });
        //listener for minus button
        btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same flag order as the plus listener. There is no lower bound, so a
                // score of 40 with step 100 becomes -60; on either button the int wraps around if
                // it goes past its range, as Java arithmetic does.
                if(globalClass.value_1_checked){
                    globalClass.Score_p1 -= 1;
                }else if (globalClass.value_5_checked){
                    globalClass.Score_p1 -= 5;
                }else if (globalClass.value_25_checked){
                    globalClass.Score_p1 -= 25;
                }else if (globalClass.value_100_checked){
                    globalClass.Score_p1 -= 100;
                }
                // Redraws from the stored field, as the plus listener does.
                String value = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(value);

            }
        });
        //listener for increment button 1
        Value_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Flags are cleared before the new one is set, because an earlier flag left
                    // true would win in the if/else chain and hide the new choice. The same
                    // pattern is used in the 5, 25 and 100 listeners.
                    globalClass.resetValueBools();
                    globalClass.value_1_checked = true;
                Value_1.setTextColor(getApplication().getResources(). getColor(R.color.colorAccent));
                Value_5.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));

            }
        });
        //listener for increment button 5
        Value_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_5_checked = true;
                Value_1.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources(). getColor(R.color.colorAccent));
                Value_25.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
            }
        });
        //listener for increment button 25
        Value_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_25_checked = true;
                Value_1.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources(). getColor(R.color.colorAccent));
                Value_100.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
            }
        });
        //listener for increment button 100
        Value_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_100_checked = true;
                Value_1.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources(). getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources(). getColor(R.color.colorAccent));
            }
        });

        //listener for the reset button
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zeroes five score fields in Globals, not only this player's, so any other page
                // that reads Score_p2 to Score_p5 will also see zero.
                globalClass.Score_p1 = 0;
                globalClass.Score_p2 = 0;
                globalClass.Score_p3 = 0;
                globalClass.Score_p4 = 0;
                globalClass.Score_p5 = 0;
                // Only player 1's score is shown on this screen, so that is the one label updated;
                // the step choice is not changed by a reset.
                txt_PlayerScore_p1.setText("0");

                Toast toast = Toast.makeText(getApplicationContext(),
                        "Values Reset!", Toast.LENGTH_LONG);

                // The long toast confirms the reset, since a score that was already 0 would look
                // the same afterwards.
                toast.show();
            }
        });
    }
}
