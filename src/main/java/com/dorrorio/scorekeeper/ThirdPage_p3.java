/*
 * Keeps score for three players on one screen, storing every score, name and stake flag in the
 * shared Globals instance so the activity itself holds no game state. onCreate loads a banner ad,
 * hides the action bar, applies fonts, shows the three names and current scores, then attaches
 * listeners. The stake buttons set the step size by setting one value_*_checked flag and moving
 * the accent colour. The six plus/minus handlers read those flags, adjust Score_p1, Score_p2 or
 * Score_p3, and redraw that player's text, while reset zeroes the scores and shows a toast.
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

public class ThirdPage_p3 extends AppCompatActivity {

    /**
     * Holds the banner view found in the layout; after loadAd nothing in this class reads it
     * again.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which otherwise return null and make the later
        // setTypeface and setText calls throw NullPointerException.
        setContentView(R.layout.activity_third_page_p3);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        // The theme must provide an action bar, since getSupportActionBar returns null without one
        // and hide would then throw.
        getSupportActionBar().hide();

        // Each listener captures this one reference and changes its fields directly rather than
        // keeping copies in the activity.
        final Globals globalClass = Globals.getInstance();

        Button resetButton = (Button) findViewById(R.id.btn_reset);
        Button player1_plus = (Button) findViewById(R.id.btn_plus_p1);
        Button player1_minus = (Button) findViewById(R.id.btn_minus_p1);
        Button player2_plus = (Button) findViewById(R.id.btn_plus_p2);
        Button player2_minus = (Button) findViewById(R.id.btn_minus_p2);
        // The player-3 controls use their own IDs, so activity_third_page_p3 must define
        // btn_plus_p3, btn_minus_p3 and the p3 name and score views.
        Button player3_plus = (Button) findViewById(R.id.btn_plus_p3);
        Button player3_minus = (Button) findViewById(R.id.btn_minus_p3);
        final Button Value_1 = (Button) findViewById(R.id.btn_value_1);
        final Button Value_5 = (Button) findViewById(R.id.btn_value_5);
        final Button Value_25 = (Button) findViewById(R.id.btn_value_25);
        final Button Value_100 = (Button) findViewById(R.id.btn_value_100);

        // Loaded from assets on each creation; the paths must match the font files bundled under
        // assets/fonts.
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");

        TextView txt_h1 = (TextView) findViewById(R.id.txt_heading);
        TextView txt_p1_name = (TextView) findViewById(R.id.txt_playerName_p1);
        TextView txt_p2_name = (TextView) findViewById(R.id.txt_playerName_p2);
        TextView txt_p3_name = (TextView) findViewById(R.id.txt_playerName_p3);
        final TextView txt_PlayerScore_p1 = (TextView) findViewById(R.id.txt_PlayerScore_p1);
        final TextView txt_PlayerScore_p2 = (TextView) findViewById(R.id.txt_PlayerScore_p2);
        final TextView txt_PlayerScore_p3 = (TextView) findViewById(R.id.txt_PlayerScore_p3);

        //Apply Regular font to some elements
        txt_h1.setTypeface(regular);

        //Apply Bold font to some elements
        txt_p1_name.setTypeface(bold);
        txt_p2_name.setTypeface(bold);
        txt_p3_name.setTypeface(bold);

        //Apply Regular font to some elements
        player1_plus.setTypeface(regular);
        player1_minus.setTypeface(regular);
        player2_plus.setTypeface(regular);
        player2_minus.setTypeface(regular);
        player3_plus.setTypeface(regular);
        player3_minus.setTypeface(regular);
        Value_1.setTypeface(regular);
        Value_5.setTypeface(regular);
        Value_25.setTypeface(regular);
        Value_100.setTypeface(regular);

        txt_p1_name.setText(globalClass.PlayerName_p1);
        txt_p2_name.setText(globalClass.PlayerName_p2);
        txt_p3_name.setText(globalClass.PlayerName_p3);
        txt_PlayerScore_p1.setText(Integer.toString(globalClass.Score_p1));
        txt_PlayerScore_p2.setText(Integer.toString(globalClass.Score_p2));
        // The views show Score_p1 to Score_p3 as Globals holds them, so the first press
        // continues from the values shown.
        txt_PlayerScore_p3.setText(Integer.toString(globalClass.Score_p3));

        // Highlights the 1 button to match value_1_checked below; the 5, 25 and 100 buttons keep
        // their layout colour until a stake is picked.
        Value_1.setTextColor(this.getApplication().getResources().getColor(R.color.colorAccent));
        globalClass.resetValueBools();
        // Checked first in every plus/minus handler, so this flag alone fixes the step at 1 when
        // the screen opens, whatever stake an earlier screen chose.
        globalClass.value_1_checked = true;

        // Example: with the 5 stake and Score_p1 at 12, a press stores 17 in Globals and shows
        // "17".
        player1_plus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The else-if order gives the smallest set flag priority: if both value_1_checked
                // and value_100_checked were true, a press would move the score by 1. With no flag
                // set the score is unchanged and only redrawn.
                if (globalClass.value_1_checked)
                {
                    globalClass.Score_p1++;
                }

                else if (globalClass.value_5_checked)
                {
                    globalClass.Score_p1+=5;
                }

                else if (globalClass.value_25_checked)
                {
                    globalClass.Score_p1+=25;
                }

                else if (globalClass.value_100_checked)
                {
                    globalClass.Score_p1+=100;
                }

                // Rebuilding the text from the stored int keeps the view equal to Globals; int
                // arithmetic wraps at its limits without a check.
                String Score = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(Score);

            }
        });

        // No floor is applied, so with the 100 stake a score of 30 becomes -70.
        player1_minus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (globalClass.value_1_checked)
                {
                    globalClass.Score_p1--;
                }

                else if (globalClass.value_5_checked)
                {
                    globalClass.Score_p1-=5;
                }

                else if (globalClass.value_25_checked)
                {
                    globalClass.Score_p1-=25;
                }

                else if (globalClass.value_100_checked)
                {
                    globalClass.Score_p1-=100;
                }

                String Score = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(Score);

            }
        });

        // Same flag order and step sizes as player 1, applied to Score_p2.
        player2_plus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (globalClass.value_1_checked)
                {
                    globalClass.Score_p2++;
                }

                else if (globalClass.value_5_checked)
                {
                    globalClass.Score_p2+=5;
                }

                else if (globalClass.value_25_checked)
                {
                    globalClass.Score_p2+=25;
                }

                else if (globalClass.value_100_checked)
                {
                    globalClass.Score_p2+=100;
                }

                String Score = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(Score);

            }
        });

        // Mirrors player 1's minus handler on Score_p2; negative totals are stored and shown.
        player2_minus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (globalClass.value_1_checked)
                {
                    globalClass.Score_p2--;
                }

                else if (globalClass.value_5_checked)
                {
                    globalClass.Score_p2-=5;
                }

                else if (globalClass.value_25_checked)
                {
                    globalClass.Score_p2-=25;
                }

                else if (globalClass.value_100_checked)
                {
                    globalClass.Score_p2-=100;
                }

                String Score = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(Score);

            }
        });

        // Player 3's handlers follow the same pattern on Score_p3 and txt_PlayerScore_p3; with the
        // 25 stake, 0 becomes 25.
        player3_plus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (globalClass.value_1_checked)
                {
                    globalClass.Score_p3++;
                }

                else if (globalClass.value_5_checked)
                {
                    globalClass.Score_p3+=5;
                }

                else if (globalClass.value_25_checked)
                {
                    globalClass.Score_p3+=25;
                }

                else if (globalClass.value_100_checked)
                {
                    globalClass.Score_p3+=100;
                }

                String Score = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(Score);

            }
        });

        // Subtracts from Score_p3; with the 1 stake a score of 0 shows "-1".
        player3_minus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (globalClass.value_1_checked)
                {
                    globalClass.Score_p3--;
                }

                else if (globalClass.value_5_checked)
                {
                    globalClass.Score_p3-=5;
                }

                else if (globalClass.value_25_checked)
                {
                    globalClass.Score_p3-=25;
                }

                else if (globalClass.value_100_checked)
                {
                    globalClass.Score_p3-=100;
                }

                String Score = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(Score);

            }
        });

        // Every stake handler calls resetValueBools, sets its own flag, then gives its button
        // colorAccent and the other three whiteColor, so the highlighted button names the step the
        // six score handlers will use.
        Value_1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_1_checked = true;

                Value_1.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.colorAccent));
                Value_5.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));


            }
        });

        // Selects 5 as the step for all three players at once, since the flags are shared.
        Value_5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_5_checked = true;

                Value_1.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.colorAccent));
                Value_25.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));

            }
        });

        // Selects 25; only Value_25 gets colorAccent here, so the highlight matches
        // value_25_checked.
        Value_25.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_25_checked = true;

                Value_1.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.colorAccent));
                Value_100.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects 100; player 2 at 250 then reads 350 after one plus.
        Value_100.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_100_checked = true;

                Value_1.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(ThirdPage_p3.this.getApplication().getResources().getColor(R.color.colorAccent));

            }
        });

        // Zeroes all five shared scores, including Score_p4 and Score_p5 which this screen never
        // shows, and writes "0" into the three score views directly rather than reading the fields
        // back. Names and stake flags are kept, so the current step stays selected.
        resetButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.Score_p1 = 0;
                globalClass.Score_p2 = 0;
                globalClass.Score_p3 = 0;
                globalClass.Score_p4 = 0;
                globalClass.Score_p5 = 0;

                txt_PlayerScore_p1.setText("0");
                txt_PlayerScore_p2.setText("0");
                txt_PlayerScore_p3.setText("0");

                // getApplicationContext is needed because inside the anonymous listener this
                // refers to the listener, not the activity; LENGTH_LONG keeps the message up for
                // the longer system duration.
                Toast toast = Toast.makeText(getApplicationContext(), "Values Reset!", Toast.LENGTH_LONG);
                toast.show();

            }
        });

    }
}
