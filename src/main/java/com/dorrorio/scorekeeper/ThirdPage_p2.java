/*
 * Shows a two-player score board whose values live in the shared Globals instance rather than in
 * this activity. onCreate loads a banner ad, hides the action bar and applies the Quicksand fonts.
 * It then fills in names and scores from Globals and wires every button. Four stake buttons pick
 * how much a press moves a score: each sets one value_*_checked flag and recolours the buttons.
 * The four plus/minus handlers read those flags, change Score_p1 or Score_p2, and redraw that
 * player's text, while the reset button zeroes the shared scores.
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

public class ThirdPage_p2 extends AppCompatActivity {

    /**
     * Kept as a field only to hold the banner found in the layout; nothing in this class reads it
     * after loadAd.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup returns null
        // and the later calls on those views throw NullPointerException.
        setContentView(R.layout.activity_third_page_p2);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        // getSupportActionBar returns null when the theme supplies no action bar, so this screen
        // needs a theme that has one; hide then removes it from view.
        getSupportActionBar().hide();

        // The listeners below capture this one reference and write score and stake state into it
        // directly instead of keeping copies in the activity.
        final Globals globalClass = Globals.getInstance();

        Button resetButton = (Button) findViewById(R.id.btn_reset);
        Button player1_plus = (Button) findViewById(R.id.btn_plus_p1);
        Button player1_minus = (Button) findViewById(R.id.btn_minus_p1);
        Button player2_plus = (Button) findViewById(R.id.btn_plus_p2);
        Button player2_minus = (Button) findViewById(R.id.btn_minus_p2);
        // Declared final so the anonymous listeners below can capture them; each stake handler
        // recolours all four.
        final Button Value_1 = (Button) findViewById(R.id.btn_value_1);
        final Button Value_5 = (Button) findViewById(R.id.btn_value_5);
        final Button Value_25 = (Button) findViewById(R.id.btn_value_25);
        final Button Value_100 = (Button) findViewById(R.id.btn_value_100);

        // Both typefaces are loaded from the app's assets each time the screen is created, so
        // these paths must match the files under assets/fonts.
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");

        TextView txt_h1 = (TextView) findViewById(R.id.txt_heading);
        TextView txt_p1_name = (TextView) findViewById(R.id.txt_playerName_p1);
        TextView txt_p2_name = (TextView) findViewById(R.id.txt_playerName_p2);
        final TextView txt_PlayerScore_p1 = (TextView) findViewById(R.id.txt_PlayerScore_p1);
        final TextView txt_PlayerScore_p2 = (TextView) findViewById(R.id.txt_PlayerScore_p2);

        //Apply Regular font to some elements
        txt_h1.setTypeface(regular);

        //Apply Bold font to some elements
        txt_p1_name.setTypeface(bold);
        txt_p2_name.setTypeface(bold);

        //Apply Regular font to some elements
        player1_plus.setTypeface(regular);
        player1_minus.setTypeface(regular);
        player2_plus.setTypeface(regular);
        player2_minus.setTypeface(regular);
        Value_1.setTypeface(regular);
        Value_5.setTypeface(regular);
        Value_25.setTypeface(regular);
        Value_100.setTypeface(regular);

        txt_p1_name.setText(globalClass.PlayerName_p1);
        txt_p2_name.setText(globalClass.PlayerName_p2);
        // The views show Score_p1 and Score_p2 as Globals holds them, so the first press adds to
        // the score shown.
        txt_PlayerScore_p1.setText(Integer.toString(globalClass.Score_p1));
        txt_PlayerScore_p2.setText(Integer.toString(globalClass.Score_p2));

        // Matches the stake flag set just below: on entry the 1 button is highlighted and a press
        // moves a score by 1. The other three keep whatever colour the layout gives them until a
        // stake button is pressed.
        Value_1.setTextColor(this.getApplication().getResources().getColor(R.color.colorAccent));
        globalClass.resetValueBools();
        // Because every handler tests value_1_checked first, setting it here makes the step 1 on
        // each entry, whatever flags an earlier screen left behind.
        globalClass.value_1_checked = true;

        // Adds the selected stake to player 1. Example: with the 25 button chosen and Score_p1 at
        // 40, one press stores 65 and the view shows "65".
        player1_plus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Flags are tested in the order 1, 5, 25, 100 and only the first one set applies;
                // if none is set the score stays as it is and the view is simply rewritten.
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

                // The text is rebuilt from the stored int after every press, so the view never
                // drifts from Globals; the int wraps past Integer.MAX_VALUE or MIN_VALUE with no
                // check.
                String Score = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(Score);

            }
        });

        // Subtracts the stake with no lower bound, so scores can go negative: Score_p1 at 3 with
        // the 5 stake gives -2.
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

        // Same rule as player 1's plus handler, applied to Score_p2 and its view.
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

        // Mirrors player 1's minus handler for Score_p2; negative results are kept and shown as
        // they are, e.g. "-20".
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

        // Each stake handler calls resetValueBools before setting its own flag, then paints its
        // button with colorAccent and the other three with whiteColor, so the highlight shows
        // which step the plus and minus handlers will use.
        Value_1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_1_checked = true;

                Value_1.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.colorAccent));
                Value_5.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));


            }
        });

        // Selects 5; a later plus on player 2 at 10 then shows 15.
        Value_5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_5_checked = true;

                Value_1.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.colorAccent));
                Value_25.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));

            }
        });

        // Selects 25; the colour calls must name this button as the accented one, or the highlight
        // and the active flag disagree.
        Value_25.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_25_checked = true;

                Value_1.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.colorAccent));
                Value_100.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));

            }
        });

        // Selects 100; a minus press on a score of 50 then shows -50.
        Value_100.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.resetValueBools();

                globalClass.value_100_checked = true;

                Value_1.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(ThirdPage_p2.this.getApplication().getResources().getColor(R.color.colorAccent));

            }
        });


        // Zeroes all five shared scores, including Score_p3 to Score_p5 that this two-player
        // screen never shows, then writes "0" straight into the two score views instead of reading
        // the fields back. The stake flags and player names are left untouched.
        resetButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                globalClass.Score_p1 = 0;
                globalClass.Score_p2 = 0;
                globalClass.Score_p3 = 0;
                globalClass.Score_p4 = 0;
                globalClass.Score_p5 = 0;

                txt_PlayerScore_p1.setText("0");
                txt_PlayerScore_p2.setText("0");

                // getApplicationContext is used because inside the listener this refers to the
                // OnClickListener, not the activity.
                Toast toast = Toast.makeText(getApplicationContext(), "Values Reset!", Toast.LENGTH_LONG);
                toast.show();

            }
        });
    }


}
