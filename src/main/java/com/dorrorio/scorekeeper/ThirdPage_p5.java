/*
 * Runs a five-player score screen. It loads a banner ad, styles the heading, names and buttons
 * with two asset fonts, and shows names and scores read from the shared Globals instance. Scores
 * and the step flags are fields of that instance rather than of the activity, so every listener
 * here reads and writes them directly, and the values outlive this screen. Four step buttons
 * choose 1, 5, 25 or 100 and highlight the choice. Each player's plus or minus button then applies
 * that step and rewrites the label, and the reset button zeroes all five scores.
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

public class ThirdPage_p5 extends AppCompatActivity {
    /**
     * Banner view looked up in onCreate. Within this activity it is only used there, to load one
     * ad request.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_page_p5);

        mAdView = (AdView) findViewById(R.id.adView);
        // The builder is given no options, so the request carries default settings. loadAd starts
        // fetching into the banner found above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Passes this activity as the context along with the app ID string for the ads library.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The support action bar is hidden, so the layout's own txt_heading view carries the
        // screen title.
        getSupportActionBar().hide();

        // A single Globals object is shared by every listener below. It is final so the anonymous
        // classes can capture it, and any score change made through it is seen by other code that
        // reads the same instance.
        final Globals globalClass = Globals.getInstance();

        Button btn_plus_p1 = findViewById(R.id.btn_plus_p1);
        Button btn_minus_p1 = findViewById(R.id.btn_minus_p1);
        Button btn_plus_p2 = findViewById(R.id.btn_plus_p2);
        Button btn_minus_p2 = findViewById(R.id.btn_minus_p2);
        Button btn_plus_p3 = findViewById(R.id.btn_plus_p3);
        Button btn_minus_p3 = findViewById(R.id.btn_minus_p3);
        Button btn_plus_p4 = findViewById(R.id.btn_plus_p4);
        Button btn_minus_p4 = findViewById(R.id.btn_minus_p4);
        Button btn_plus_p5 = findViewById(R.id.btn_plus_p5);
        Button btn_minus_p5 = findViewById(R.id.btn_minus_p5);
        Button btn_Value_1 = findViewById(R.id.btn_value_1);
        Button btn_Value_5 = findViewById(R.id.btn_value_5);
        Button btn_Value_25 = findViewById(R.id.btn_value_25);
        Button btn_Value_100 = findViewById(R.id.btn_value_100);
        Button btn_reset = findViewById(R.id.btn_reset);

        // Each typeface is created once from the assets folder and reused for every view styled
        // below. This avoids loading a font file per view.
        Typeface bold = Typeface.createFromAsset(getAssets(),"fonts/Quicksand-Bold.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(),"fonts/Quicksand-Regular.ttf");

        TextView txt_activity_name = (TextView) findViewById(R.id.txt_heading);
        // These labels are final because the click listeners capture them to write updated names
        // and scores.
        final TextView txt_playerName_p1 = (TextView) findViewById(R.id.txt_playerName_p1);
        final TextView txt_playerName_p2 = (TextView) findViewById(R.id.txt_playerName_p2);
        final TextView txt_playerName_p3 = (TextView) findViewById(R.id.txt_playerName_p3);
        final TextView txt_playerName_p4 = (TextView) findViewById(R.id.txt_playerName_p4);
        final TextView txt_playerName_p5 = (TextView) findViewById(R.id.txt_playerName_p5);
        final TextView txt_PlayerScore_p1 = (TextView) findViewById(R.id.txt_PlayerScore_p1);
        final TextView txt_PlayerScore_p2 = (TextView) findViewById(R.id.txt_PlayerScore_p2);
        final TextView txt_PlayerScore_p3 = (TextView) findViewById(R.id.txt_PlayerScore_p3);
        final TextView txt_PlayerScore_p4 = (TextView) findViewById(R.id.txt_PlayerScore_p4);
        final TextView txt_PlayerScore_p5 = (TextView) findViewById(R.id.txt_PlayerScore_p5);

        // The heading uses the regular face and the five name labels use bold. The score labels
        // and the reset button keep whatever typeface the layout gives them.
        txt_activity_name.setTypeface(regular);
        txt_playerName_p1.setTypeface(bold);
        txt_playerName_p2.setTypeface(bold);
        txt_playerName_p3.setTypeface(bold);
        txt_playerName_p4.setTypeface(bold);
        txt_playerName_p5.setTypeface(bold);

        btn_plus_p1.setTypeface(regular);
        btn_minus_p1.setTypeface(regular);
        btn_plus_p2.setTypeface(regular);
        btn_minus_p2.setTypeface(regular);
        btn_plus_p3.setTypeface(regular);
        btn_minus_p3.setTypeface(regular);
        btn_plus_p4.setTypeface(regular);
        btn_minus_p4.setTypeface(regular);
        btn_plus_p5.setTypeface(regular);
        btn_minus_p5.setTypeface(regular);
        btn_Value_1.setTypeface(regular);
        btn_Value_5.setTypeface(regular);
        btn_Value_25.setTypeface(regular);
        btn_Value_100.setTypeface(regular);

        // Pull player names from Globals
        txt_playerName_p1.setText(globalClass.PlayerName_p1);
        // Names come straight from Globals. This screen only displays them and never writes them
        // back.
        txt_playerName_p2.setText(globalClass.PlayerName_p2);
        txt_playerName_p3.setText(globalClass.PlayerName_p3);
        txt_playerName_p4.setText(globalClass.PlayerName_p4);
        txt_playerName_p5.setText(globalClass.PlayerName_p5);

        // The labels show the stored Score_p fields, which are not written here, and the next
        // plus or minus click shows the stored value changed by the step.
        txt_PlayerScore_p1.setText(Integer.toString(globalClass.Score_p1));
        // Integer.toString also renders negative scores, with a leading minus sign, since the
        // minus buttons have no lower bound.
        txt_PlayerScore_p2.setText(Integer.toString(globalClass.Score_p2));
        txt_PlayerScore_p3.setText(Integer.toString(globalClass.Score_p3));
        txt_PlayerScore_p4.setText(Integer.toString(globalClass.Score_p4));
        txt_PlayerScore_p5.setText(Integer.toString(globalClass.Score_p5));

        // On every creation of this activity the step is forced back to 1. Button 1 gets the
        // accent color, resetValueBools runs, and value_1_checked is set, whatever step was chosen
        // on an earlier visit.
        btn_Value_1.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
        globalClass.resetValueBools();
        globalClass.value_1_checked = true;

        // The chain tests the flags in the order 1, 5, 25, 100, and the first true one decides the
        // step. If no flag is true, the score stays the same but the label is still rewritten.
        // Example: Score_p1 is 7 with value_5_checked, so a tap makes it 12 and the label shows
        // "12".
        btn_plus_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p1 += 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p1 += 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p1 += 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p1 += 100;
                }
                // The sum is plain int arithmetic, so a score pushed past Integer.MAX_VALUE wraps
                // to a large negative number, and that value is what gets shown.
                String stringScore = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(stringScore);
            }
        });

        // Mirrors the plus handler with subtraction and the same flag order. Nothing stops the
        // score going below zero. Example: Score_p1 is 3 with value_5_checked, so a tap gives -2
        // and the label shows "-2".
        btn_minus_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p1 -= 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p1 -= 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p1 -= 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p1 -= 100;
                }
                // The label is rebuilt from the stored field, not from its old text, so it always
                // matches Globals after the tap.
                String stringScore = Integer.toString(globalClass.Score_p1);
                txt_PlayerScore_p1.setText(stringScore);
            }
        });

        // Same pattern for player two: it adds the selected step to Score_p2 and shows the result
        // in txt_PlayerScore_p2.
        btn_plus_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p2 += 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p2 += 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p2 += 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p2 += 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(stringScore);
            }
        });

        // Subtracts the selected step from Score_p2, with no floor, and rewrites
        // txt_PlayerScore_p2.
        btn_minus_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p2 -= 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p2 -= 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p2 -= 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p2 -= 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p2);
                txt_PlayerScore_p2.setText(stringScore);
            }
        });

        // Player three's plus button writes only Score_p3 and txt_PlayerScore_p3. The other
        // players' scores are never touched here.
        btn_plus_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p3 += 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p3 += 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p3 += 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p3 += 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(stringScore);
            }
        });

        // Example: Score_p3 is 40 with value_25_checked. One tap gives 15 and a second gives -10,
        // and each result is written to txt_PlayerScore_p3.
        btn_minus_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p3 -= 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p3 -= 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p3 -= 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p3 -= 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p3);
                txt_PlayerScore_p3.setText(stringScore);
            }
        });

        // Player four's plus handler applies the same 1, 5, 25, 100 priority when it updates
        // Score_p4.
        btn_plus_p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p4 += 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p4 += 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p4 += 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p4 += 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p4);
                txt_PlayerScore_p4.setText(stringScore);
            }
        });

        // Subtracts from Score_p4 using the first true flag, then rewrites txt_PlayerScore_p4.
        btn_minus_p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p4 -= 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p4 -= 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p4 -= 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p4 -= 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p4);
                txt_PlayerScore_p4.setText(stringScore);
            }
        });

        // Player five's plus handler updates Score_p5 and its label in the same way as the others.
        btn_plus_p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p5 += 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p5 += 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p5 += 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p5 += 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p5);
                txt_PlayerScore_p5.setText(stringScore);
            }
        });

        // This is the last of the ten score handlers. It subtracts the step from Score_p5 and
        // rewrites txt_PlayerScore_p5.
        btn_minus_p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.value_1_checked) {
                    globalClass.Score_p5 -= 1;
                } else if (globalClass.value_5_checked) {
                    globalClass.Score_p5 -= 5;
                } else if (globalClass.value_25_checked) {
                    globalClass.Score_p5 -= 25;
                } else if (globalClass.value_100_checked){
                    globalClass.Score_p5 -= 100;
                }
                String stringScore = Integer.toString(globalClass.Score_p5);
                txt_PlayerScore_p5.setText(stringScore);
            }
        });

        // resetValueBools is called before value_1_checked is set, so the new flag is the last
        // write and is true when the listener returns. The text colors then give the accent to
        // this button and white to the other three, leaving exactly one step button highlighted.
        btn_Value_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every step selector calls resetValueBools first. Its effect on the step flags is
                // decided in Globals.
                globalClass.resetValueBools();
                globalClass.value_1_checked = true;
                btn_Value_1.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                btn_Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects a step of 5. From now on the plus and minus handlers change scores by 5, unless
        // value_1_checked is also true, because the 1 branch is tested first.
        btn_Value_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_5_checked = true;
                btn_Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_5.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                btn_Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects a step of 25 and moves the accent color to this button. The other three buttons
        // are set to white.
        btn_Value_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_25_checked = true;
                btn_Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_25.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
                btn_Value_100.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
            }
        });

        // Selects a step of 100, the last branch in every score handler. It only applies when none
        // of the earlier flags is true.
        btn_Value_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.resetValueBools();
                globalClass.value_100_checked = true;
                btn_Value_1.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_5.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_25.setTextColor(getApplication().getResources().getColor(R.color.whiteColor));
                btn_Value_100.setTextColor(getApplication().getResources().getColor(R.color.colorAccent));
            }
        });

        // Zeroes all five scores in Globals and writes "0" directly to each label, without reading
        // the fields back. Player names and the selected step are left unchanged.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalClass.Score_p1 = 0;
                globalClass.Score_p2 = 0;
                globalClass.Score_p3 = 0;
                globalClass.Score_p4 = 0;
                globalClass.Score_p5 = 0;
                txt_PlayerScore_p1.setText("0");
                txt_PlayerScore_p2.setText("0");
                txt_PlayerScore_p3.setText("0");
                txt_PlayerScore_p4.setText("0");
                txt_PlayerScore_p5.setText("0");
                // The confirmation is shown through the application context with LENGTH_LONG,
                // after both the fields and the labels are already zero.
                Toast.makeText(getApplicationContext(),"Values Reset!", Toast.LENGTH_LONG).show();
            }
        });

    }

}
