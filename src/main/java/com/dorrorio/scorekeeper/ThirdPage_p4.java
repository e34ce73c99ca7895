/*
 * Runs a four-player score screen: it loads a banner ad, styles the labels and buttons with
 * bundled Quicksand fonts, and shows the player names and scores held in the shared Globals
 * instance. A row of step buttons (1, 5, 25, 100) chooses the amount that the plus and minus
 * buttons apply. That choice is stored as boolean flags in Globals, and the selected step button
 * is drawn in the accent color. Each plus or minus handler reads those flags, changes one player's
 * score in Globals and writes the new number to that player's label. The reset button sets the
 * scores to zero and confirms with a toast.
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

public class ThirdPage_p4 extends AppCompatActivity {

    /**
     * Kept as a field only to hold the banner view found in onCreate; nothing else in the class
     * reads it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below searches this layout
        // and finds nothing before it is set.
        setContentView(R.layout.activity_third_page_p4);

        // The cast assumes the view with id adView in this layout is an AdView.
        mAdView = (AdView) findViewById(R.id.adView);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);

        // The Mobile Ads SDK is initialized with the app id string after the ad request has
        // already been issued.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //Hide Title bar
        getSupportActionBar().hide();

        //Grabs class with global variables
        final Globals globalClass = Globals.getInstance();



        //Buttons
        final Button btn_reset = (Button) findViewById(R.id.btn_reset);

        // Each player has a plus and minus pair, suffixed p1 to p4, and each pair gets its own
        // listener below. The buttons are final so the anonymous listeners can capture them.
        final Button btn_plus_p1 = (Button) findViewById(R.id.btn_plus_p1);
        final Button btn_minus_p1 = (Button) findViewById(R.id.btn_minus_p1);

        final Button btn_plus_p2 = (Button) findViewById(R.id.btn_plus_p2);
        final Button btn_minus_p2 = (Button) findViewById(R.id.btn_minus_p2);

        final Button btn_plus_p3 = (Button) findViewById(R.id.btn_plus_p3);
        final Button btn_minus_p3 = (Button) findViewById(R.id.btn_minus_p3);

        final Button btn_plus_p4 = (Button) findViewById(R.id.btn_plus_p4);
        final Button btn_minus_p4 = (Button) findViewById(R.id.btn_minus_p4);

        //Import Text Styles
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        // Both typefaces are loaded from the app's assets folder by path, so each file must exist
        // there under exactly this name.
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");

        //Text View
        TextView txt_heading = (TextView) findViewById(R.id.txt_heading);
        // The name labels are not final because no listener touches them; they are only filled
        // once, from Globals.
        TextView txt_playerName_p1 = (TextView) findViewById(R.id.txt_playerName_p1);
        TextView txt_playerName_p2 = (TextView) findViewById(R.id.txt_playerName_p2);
        TextView txt_playerName_p3 = (TextView) findViewById(R.id.txt_playerName_p3);
        TextView txt_playerName_p4 = (TextView) findViewById(R.id.txt_playerName_p4);

        // These are final because the plus, minus and reset listeners capture them and rewrite
        // their text after each change.
        final TextView txt_PlayerScore_p1 = (TextView) findViewById(R.id.txt_PlayerScore_p1);
        final TextView txt_PlayerScore_p2 = (TextView) findViewById(R.id.txt_PlayerScore_p2);
        final TextView txt_PlayerScore_p3 = (TextView) findViewById(R.id.txt_PlayerScore_p3);
        final TextView txt_PlayerScore_p4 = (TextView) findViewById(R.id.txt_PlayerScore_p4);


        //Set Custom Font
        txt_heading.setTypeface(regular);

        // Names use the bold face, and the heading and all buttons use the regular one.
        txt_playerName_p1.setTypeface(bold);
        txt_playerName_p2.setTypeface(bold);
        txt_playerName_p3.setTypeface(bold);
        txt_playerName_p4.setTypeface(bold);

        //Set Custom Font
        btn_plus_p1.setTypeface(regular);
        btn_minus_p1.setTypeface(regular);

        btn_plus_p2.setTypeface(regular);
        btn_minus_p2.setTypeface(regular);

        btn_plus_p3.setTypeface(regular);
        btn_minus_p3.setTypeface(regular);

        btn_plus_p4.setTypeface(regular);
        btn_minus_p4.setTypeface(regular);

        // The four step buttons act like a radio group handled by hand: each one's listener sets
        // one flag in Globals and recolors all four.
        final Button Value_1 = (Button)findViewById(R.id.btn_value_1);
        Value_1.setTypeface(regular);

        final Button Value_5 = (Button)findViewById(R.id.btn_value_5);
        Value_5.setTypeface(regular);

        final Button Value_25 = (Button)findViewById(R.id.btn_value_25);
        Value_25.setTypeface(regular);

        final Button Value_100 = (Button)findViewById(R.id.btn_value_100);
        Value_100.setTypeface(regular);

        //Sets Player name from input
        txt_playerName_p1.setText(globalClass.PlayerName_p1);
        // Names come straight from Globals, so whatever the earlier input stored there is shown
        // unchanged.
        txt_playerName_p2.setText(globalClass.PlayerName_p2);
        txt_playerName_p3.setText(globalClass.PlayerName_p3);
        txt_playerName_p4.setText(globalClass.PlayerName_p4);

        //Show the stored scores

        txt_PlayerScore_p1.setText(Integer.toString(globalClass.Score_p1));
        // Scores are read from Globals rather than starting at zero, so an earlier total stays on
        // screen when this activity is created again.
        txt_PlayerScore_p2.setText(Integer.toString(globalClass.Score_p2));
        txt_PlayerScore_p3.setText(Integer.toString(globalClass.Score_p3));
        txt_PlayerScore_p4.setText(Integer.toString(globalClass.Score_p4));

        //Set default value to 1 and reset the values
        Value_1.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
        // Each creation selects step 1 again, even if Globals still holds another step from an
        // earlier visit. The highlight set just above matches this choice.
        globalClass.resetValueBools();
        globalClass.value_1_checked = true;

        // Plus handler for player 1. The step is chosen by the first true flag, checked in the
        // order 1, 5, 25, 100. If none is true, the score stays the same, but the label is still
        // rewritten.
        btn_plus_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are tested in a fixed order. If more than one were true, the smallest
                // step would win, which is why each step button clears the flags before setting
                // its own.
                if (globalClass.value_1_checked == true)
                {
                    // Scores are plain ints with no upper bound, so adding past Integer.MAX_VALUE
                    // wraps to a negative number.
                    globalClass.Score_p1 = globalClass.Score_p1  + 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1 + 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1 + 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1 + 100;
                }
                // The label shows the updated value in Globals, so label and model agree after
                // every click.
                String newScore = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(newScore);
            }
        });

        // Minus handler for player 1. It mirrors the plus handler and has no lower limit, so
        // scores can go negative. For example, with step 25 selected and a score of 10, one click
        // gives 10 - 25 = -15.
        btn_minus_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same flag order as the plus handler, so plus and minus always apply the
                // same step.
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1  - 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1 - 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1 - 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p1 = globalClass.Score_p1 - 100;
                }
                String newScore = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(newScore);
            }
        });

        // Player 2 plus handler: the same logic as player 1, but on Score_p2 and its own label.
        btn_plus_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2  + 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2 + 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2 + 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2 + 100;
                }
                String newScore = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(newScore);
            }
        });

        // Player 2 minus handler: it subtracts the selected step from Score_p2, with no floor.
        btn_minus_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2  - 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2 - 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2 - 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p2 = globalClass.Score_p2 - 100;
                }
                String newScore = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(newScore);
            }
        });


        // Player 3 plus handler, working on Score_p3.
        btn_plus_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3  + 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3 + 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3 + 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3 + 100;
                }
                String newScore = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(newScore);
            }
        });

        // Player 3 minus handler, working on Score_p3.
        btn_minus_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3  - 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3 - 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3 - 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p3 = globalClass.Score_p3 - 100;
                }
                String newScore = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(newScore);
            }
        });

        // Player 4 plus handler, working on Score_p4.
        btn_plus_p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4  + 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4 + 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4 + 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4 + 100;
                }
                String newScore = Integer.toString(globalClass.Score_p4);
                txt_PlayerScore_p4.setText(newScore);
            }
        });

        // Player 4 minus handler, working on Score_p4.
        btn_minus_p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.value_1_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4  - 1;
                } else if (globalClass.value_5_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4 - 5;
                } else if (globalClass.value_25_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4 - 25;
                } else if (globalClass.value_100_checked == true)
                {
                    globalClass.Score_p4 = globalClass.Score_p4 - 100;
                }
                String newScore = Integer.toString(globalClass.Score_p4);
                txt_PlayerScore_p4.setText(newScore);
            }
        });

        //Button for selecting default value - in this case 1
        Value_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetValueBools runs before the new flag is set. If an older flag stayed true,
                // the plus and minus chains would apply whichever true flag comes first in their
                // 1, 5, 25, 100 order.
                globalClass.resetValueBools();
                globalClass.value_1_checked = true;

                // All four buttons are recolored on every click, so exactly one shows the accent
                // color whichever button was selected before.
                Value_1.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects step 5. For example, plus on a score of 3 then gives 8.
        Value_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.resetValueBools();
                globalClass.value_5_checked = true;

                Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects step 25, using the same clear-then-set and recolor steps as the other step
        // buttons.
        Value_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.resetValueBools();
                globalClass.value_25_checked = true;

                Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects step 100. It is checked last in the handlers' chains, so it only takes effect if
        // the three smaller flags are all false.
        Value_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.resetValueBools();
                globalClass.value_100_checked = true;

                Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
            }
        });

        // Sets the scores to zero but leaves the step selection and player names alone.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.Score_p1 = 0;
                globalClass.Score_p2 = 0;
                globalClass.Score_p3 = 0;
                globalClass.Score_p4 = 0;
                // Score_p5 is set to zero as well, even though this screen shows only four scores
                // and no label is updated for it.
                globalClass.Score_p5 = 0;

                // The labels are set to "0" directly instead of being read back from Globals; this
                // matches because the scores were just set to zero above.
                txt_PlayerScore_p1.setText("0");
                txt_PlayerScore_p2.setText("0");
                txt_PlayerScore_p3.setText("0");
                txt_PlayerScore_p4.setText("0");

                // The toast uses the application context and the long duration, and it appears
                // after the scores and labels are already cleared.
                Toast.makeText(getApplicationContext(), "Values Reset!", Toast.LENGTH_LONG).show();
            }
        });

    }
}
