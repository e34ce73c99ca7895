/*
 * Runs a six-player score screen whose scores and step choice live on the shared Globals object,
 * not on the activity. On creation it shows a banner ad, applies the Quicksand fonts, copies the
 * six player names and current scores into the views, and selects a step of 1. Each player has a
 * plus and a minus button that add or subtract the selected step (1, 5, 25 or 100) to that
 * player's Score_p field and then redraw that player's score view. Four step buttons switch the
 * selection and recolour themselves so only the chosen one shows the accent colour. A reset button
 * zeroes all six scores and their views.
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

public class ThirdPage_p6 extends AppCompatActivity {

    /**
     * Banner view found in the layout; onCreate loads a default ad request into it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_page_p6);

        //required for ads
        mAdView = (AdView) findViewById(R.id.adView);
        // An empty default request is built and passed to the banner before MobileAds.initialize
        // is called with the app id.
        AdRequest adReq =  new AdRequest.Builder().build();
        mAdView.loadAd(adReq);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        //required for ads

        getSupportActionBar().hide();

        // Scores, names and step flags are read from and written to this object rather than the
        // activity, so anything else holding the same instance sees the same values; it is final
        // because every anonymous listener below captures it.
        final Globals globalClass = Globals.getInstance();

        Button btnPlusP1 = (Button) findViewById(R.id.btn_plus_p1);
        Button btnMinusP1 = (Button) findViewById(R.id.btn_minus_p1);
        Button btnPlusP2 = (Button) findViewById(R.id.btn_plus_p2);
        Button btnMinusP2 = (Button) findViewById(R.id.btn_minus_p2);
        Button btnPlusP3 = (Button) findViewById(R.id.btn_plus_p3);
        Button btnMinusP3 = (Button) findViewById(R.id.btn_minus_p3);
        Button btnPlusP4 = (Button) findViewById(R.id.btn_plus_p4);
        Button btnMinusP4 = (Button) findViewById(R.id.btn_minus_p4);
        Button btnPlusP5 = (Button) findViewById(R.id.btn_plus_p5);
        Button btnMinusP5 = (Button) findViewById(R.id.btn_minus_p5);
        Button btnPlusP6 = (Button) findViewById(R.id.btn_plus_p6);
        Button btnMinusP6 = (Button) findViewById(R.id.btn_minus_p6);
        // The four step buttons are final because each step listener recolours all four of them,
        // not just the one clicked.
        final Button Value_1 = (Button) findViewById(R.id.btn_value_1);
        final Button Value_5 = (Button) findViewById(R.id.btn_value_5);
        final Button Value_25 = (Button) findViewById(R.id.btn_value_25);
        final Button Value_100 = (Button) findViewById(R.id.btn_value_100);
        Button btnReset = (Button) findViewById(R.id.btn_reset);

        //fonts section
        Typeface boldFont = Typeface.createFromAsset(getAssets(),  "fonts/Quicksand-Bold.ttf");
        // Both typefaces are loaded from the app's assets folder on each onCreate and shared by
        // every view set below.
        Typeface regularFont = Typeface.createFromAsset(getAssets(),  "fonts/Quicksand-Regular.ttf");

        TextView txtHeading = (TextView) findViewById(R.id.txt_heading);
        TextView txtPlayerNameP1 = (TextView) findViewById(R.id.txt_playerName_p1);
        TextView txtPlayerNameP2 = (TextView) findViewById(R.id.txt_playerName_p2);
        TextView txtPlayerNameP3 = (TextView) findViewById(R.id.txt_playerName_p3);
        TextView txtPlayerNameP4 = (TextView) findViewById(R.id.txt_playerName_p4);
        TextView txtPlayerNameP5 = (TextView) findViewById(R.id.txt_playerName_p5);
        TextView txtPlayerNameP6 = (TextView) findViewById(R.id.txt_playerName_p6);
        // The score views are final because the plus, minus and reset listeners write to them
        // after onCreate returns.
        final TextView txt_PlayerScore_p1 = (TextView) findViewById(R.id.txt_PlayerScore_p1);
        final TextView txt_PlayerScore_p2 = (TextView) findViewById(R.id.txt_PlayerScore_p2);
        final TextView txt_PlayerScore_p3 = (TextView) findViewById(R.id.txt_PlayerScore_p3);
        final TextView txt_PlayerScore_p4 = (TextView) findViewById(R.id.txt_PlayerScore_p4);
        final TextView txt_PlayerScore_p5 = (TextView) findViewById(R.id.txt_PlayerScore_p5);
        final TextView txt_PlayerScore_p6 = (TextView) findViewById(R.id.txt_PlayerScore_p6);

        txtHeading.setTypeface(regularFont);
        txtPlayerNameP1.setTypeface(boldFont);
        txtPlayerNameP2.setTypeface(boldFont);
        txtPlayerNameP3.setTypeface(boldFont);
        txtPlayerNameP4.setTypeface(boldFont);
        txtPlayerNameP5.setTypeface(boldFont);
        txtPlayerNameP6.setTypeface(boldFont);

        btnPlusP1.setTypeface(regularFont);
        btnMinusP1.setTypeface(regularFont);
        btnPlusP2.setTypeface(regularFont);
        btnMinusP2.setTypeface(regularFont);
        btnPlusP3.setTypeface(regularFont);
        btnMinusP3.setTypeface(regularFont);
        btnPlusP4.setTypeface(regularFont);
        btnMinusP4.setTypeface(regularFont);
        btnPlusP5.setTypeface(regularFont);
        btnMinusP5.setTypeface(regularFont);
        btnPlusP6.setTypeface(regularFont);
        btnMinusP6.setTypeface(regularFont);

        Value_1.setTypeface(regularFont);
        Value_5.setTypeface(regularFont);
        Value_25.setTypeface(regularFont);
        Value_100.setTypeface(regularFont);
        btnReset.setTypeface(boldFont);


        //font section ends

        //set text to the values selected earlier
        txtPlayerNameP1.setText(globalClass.PlayerName_p1);
        // Names are copied once here; a later change to the PlayerName_p fields does not reach
        // these views until the activity is created again.
        txtPlayerNameP2.setText(globalClass.PlayerName_p2);
        txtPlayerNameP3.setText(globalClass.PlayerName_p3);
        txtPlayerNameP4.setText(globalClass.PlayerName_p4);
        txtPlayerNameP5.setText(globalClass.PlayerName_p5);
        txtPlayerNameP6.setText(globalClass.PlayerName_p6);


        // The score views show the Score_p fields on globalClass; the fields are not touched in
        // this method.
        txt_PlayerScore_p1.setText(Integer.toString(globalClass.Score_p1));
        txt_PlayerScore_p2.setText(Integer.toString(globalClass.Score_p2));
        txt_PlayerScore_p3.setText(Integer.toString(globalClass.Score_p3));
        txt_PlayerScore_p4.setText(Integer.toString(globalClass.Score_p4));
        txt_PlayerScore_p5.setText(Integer.toString(globalClass.Score_p5));
        txt_PlayerScore_p6.setText(Integer.toString(globalClass.Score_p6));

        // Highlights the 1-step button so the colours match the flag set just below; the other
        // three keep the colour given in the layout.
        Value_1.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
        // Each time the screen is created, the step goes back to 1, whatever was chosen on an
        // earlier visit, because value_1_checked is set right after this call.
        globalClass.resetValueBools();
        globalClass.value_1_checked = true;

        ///////////// ON CLICK LISTENERS STARTING HERE

        btnPlusP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags are tested in the order 1, 5, 25, 100 and only the first true one is
                // applied, so if several were set the smallest step would win; if none is set the
                // score stays the same but the view is still rewritten. Example: step 25 selected
                // and Score_p1 = 10 gives 35. Scores are plain ints with no upper bound, so they
                // wrap past Integer.MAX_VALUE.
                if(globalClass.value_1_checked)
                    globalClass.Score_p1 = globalClass.Score_p1+1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p1 = globalClass.Score_p1+5;
                else if(globalClass.value_25_checked)
                        globalClass.Score_p1 = globalClass.Score_p1+25;
                else if(globalClass.value_100_checked)
                        globalClass.Score_p1 = globalClass.Score_p1+100;
                // The view is refreshed from the stored field after the update, so the text always
                // matches Globals rather than a local copy.
                String s = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(s);
            }
        });

        btnMinusP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the plus handler with subtraction and no lower bound, so scores can go
                // negative: Score_p1 = 3 with step 5 gives -2.
                if(globalClass.value_1_checked)
                    globalClass.Score_p1 = globalClass.Score_p1-1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p1 = globalClass.Score_p1-5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p1 = globalClass.Score_p1-25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p1 = globalClass.Score_p1-100;
                String s = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(s);
            }
        });

        // Players 2 to 6 repeat player 1's pair of handlers, differing only in the Score_p field
        // and score view they touch; a change to how steps apply has to be made in all twelve
        // handlers.
        btnPlusP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p2 = globalClass.Score_p2+1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p2 = globalClass.Score_p2+5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p2 = globalClass.Score_p2+25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p2 = globalClass.Score_p2+100;
                String s = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(s);
            }
        });

        btnMinusP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flag order as the plus handler: with step 100 and Score_p2 = 40, the result
                // is -60.
                if(globalClass.value_1_checked)
                    globalClass.Score_p2 = globalClass.Score_p2-1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p2 = globalClass.Score_p2-5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p2 = globalClass.Score_p2-25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p2 = globalClass.Score_p2-100;
                String s = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(s);
            }
        });

        // Player 3 plus: adds the selected step to Score_p3 and redraws txt_PlayerScore_p3.
        btnPlusP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p3 = globalClass.Score_p3+1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p3 = globalClass.Score_p3+5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p3 = globalClass.Score_p3+25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p3 = globalClass.Score_p3+100;
                String s = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(s);
            }
        });

        // Player 3 minus: subtracts the selected step from Score_p3 and redraws its view.
        btnMinusP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p3 = globalClass.Score_p3-1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p3 = globalClass.Score_p3-5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p3 = globalClass.Score_p3-25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p3 = globalClass.Score_p3-100;
                String s = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(s);
            }
        });

        // Player 4 plus: adds the selected step to Score_p4, e.g. 0 with step 5 gives 5, then
        // redraws its view.
        btnPlusP4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p4 = globalClass.Score_p4+1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p4 = globalClass.Score_p4+5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p4 = globalClass.Score_p4+25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p4 = globalClass.Score_p4+100;
                String s = Integer.toString(globalClass.Score_p4);
                txt_PlayerScore_p4.setText(s);
            }
        });

        // Player 4 minus: subtracts the selected step from Score_p4 and redraws
        // txt_PlayerScore_p4.
        btnMinusP4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p4 = globalClass.Score_p4-1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p4 = globalClass.Score_p4-5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p4 = globalClass.Score_p4-25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p4 = globalClass.Score_p4-100;
                String s = Integer.toString(globalClass.Score_p4);
                txt_PlayerScore_p4.setText(s);
            }
        });

        // Player 5 plus: adds the selected step to Score_p5 and redraws its view.
        btnPlusP5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p5 = globalClass.Score_p5+1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p5 = globalClass.Score_p5+5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p5 = globalClass.Score_p5+25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p5 = globalClass.Score_p5+100;
                String s = Integer.toString(globalClass.Score_p5);
                txt_PlayerScore_p5.setText(s);
            }
        });

        // Player 5 minus: subtracts the selected step from Score_p5 and redraws its view.
        btnMinusP5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p5 = globalClass.Score_p5-1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p5 = globalClass.Score_p5-5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p5 = globalClass.Score_p5-25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p5 = globalClass.Score_p5-100;
                String s = Integer.toString(globalClass.Score_p5);
                txt_PlayerScore_p5.setText(s);
            }
        });

        // Player 6 plus: adds the selected step to Score_p6 and redraws txt_PlayerScore_p6.
        btnPlusP6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p6 = globalClass.Score_p6+1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p6 = globalClass.Score_p6+5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p6 = globalClass.Score_p6+25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p6 = globalClass.Score_p6+100;
                String s = Integer.toString(globalClass.Score_p6);
                txt_PlayerScore_p6.setText(s);
            }
        });

        // Player 6 minus: subtracts the selected step from Score_p6; like the others, it has no
        // floor.
        btnMinusP6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(globalClass.value_1_checked)
                    globalClass.Score_p6 = globalClass.Score_p6-1;
                else if(globalClass.value_5_checked)
                    globalClass.Score_p6 = globalClass.Score_p6-5;
                else if(globalClass.value_25_checked)
                    globalClass.Score_p6 = globalClass.Score_p6-25;
                else if(globalClass.value_100_checked)
                    globalClass.Score_p6 = globalClass.Score_p6-100;
                String s = Integer.toString(globalClass.Score_p6);
                txt_PlayerScore_p6.setText(s);
            }
        });
        // Each step listener calls resetValueBools before setting its own flag and then sets all
        // four button colours, so the highlighted button and the flag the score handlers test
        // first are kept in step with each other.
        Value_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this call a flag from an earlier choice could stay true, and because the
                // score handlers test value_1_checked first, choosing 5 after 1 would still add 1.
                globalClass.resetValueBools();
                globalClass.value_1_checked = true;
                Value_1.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });
        // Selects a step of 5: after this, a plus press on 12 gives 17.
        Value_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_5_checked = true;
                Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });
        // Selects a step of 25 and moves the accent colour to that button.
        Value_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_25_checked = true;
                Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });
        // Selects a step of 100; the other three buttons are set back to white.
        Value_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_100_checked = true;
                Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                Value_100.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
            }
        });

        // Clears all six Score_p fields on the shared object and their views; names and the
        // selected step are left as they are, so the next press still uses the current step.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.Score_p1 = 0;
                globalClass.Score_p2 = 0;
                globalClass.Score_p3 = 0;
                globalClass.Score_p4 = 0;
                globalClass.Score_p5 = 0;
                globalClass.Score_p6 = 0;
                // Views are set to the literal "0" instead of being re-read from the fields, which
                // gives the same text because every field was just set to 0.
                txt_PlayerScore_p1.setText("0");
                txt_PlayerScore_p2.setText("0");
                txt_PlayerScore_p3.setText("0");
                txt_PlayerScore_p4.setText("0");
                txt_PlayerScore_p5.setText("0");
                txt_PlayerScore_p6.setText("0");
                // Uses the application context for the long toast confirming the reset.
                Toast.makeText(getApplicationContext(), "Values Reset!", Toast.LENGTH_LONG).show();
            }
        });

    }
}
