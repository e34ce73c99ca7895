package com.dorrorio.scorekeeper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen for entering five player names. On Confirm it stores them in Globals and opens
 * ThirdPage_p5 with scores cleared.
 */
public class SecondPage_p5 extends AppCompatActivity {

    boolean Proceed;     //check strings and length and proceed if correct.

    private AdView mAdView;

    public SecondPage_p5() {
        Proceed = true;
    }

    /**
     * Builds the name form and wires the Confirm button. Nothing is stored until Confirm passes
     * the checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page_p5);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

       // The theme must supply an action bar, since getSupportActionBar() returns null without
       // one.
       getSupportActionBar().hide();

        // Shared instance, so the names and scores written here are what later screens read.
        final Globals globalClass = Globals.getInstance();      //import variables globally

        //references to graphics on screen
        final Button btn_Confirm = (Button) findViewById(R.id.btn_Confirm);

        //assign fonts from assets/fonts to some textviews
        Typeface TFBold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        Typeface TFRegular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");
        TextView txt_heading =  findViewById(R.id.txt_heading_p1);
        TextView txt_subHeading =  findViewById(R.id.txt_subHeading_p1);
        TextView txt_player1 =  findViewById(R.id.txt_player1);
        TextView txt_player2 =  findViewById(R.id.txt_player2);
        TextView txt_player3 =  findViewById(R.id.txt_player3);
        TextView txt_player4 =  findViewById(R.id.txt_player4);
        TextView txt_player5 =  findViewById(R.id.txt_player5);
        txt_heading.setTypeface(TFRegular);
        txt_subHeading.setTypeface(TFRegular);
        txt_player1.setTypeface(TFBold);
        txt_player2.setTypeface(TFBold);
        txt_player3.setTypeface(TFBold);
        txt_player4.setTypeface(TFBold);
        txt_player5.setTypeface(TFBold);

        final EditText txt_PlayerName_p1 =  findViewById(R.id.editTxt_player1);
        final EditText txt_PlayerName_p2 =  findViewById(R.id.editTxt_player2);
        final EditText txt_PlayerName_p3 =  findViewById(R.id.editTxt_player3);
        final EditText txt_PlayerName_p4 =  findViewById(R.id.editTxt_player4);
        final EditText txt_PlayerName_p5 =  findViewById(R.id.editTxt_player5);
        txt_PlayerName_p1.setHint("Name");        //set hint on edittexts
        txt_PlayerName_p2.setHint("Name");
        txt_PlayerName_p3.setHint("Name");
        txt_PlayerName_p4.setHint("Name");
        txt_PlayerName_p5.setHint("Name");

        //listener for the "Confirm" button
        btn_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int p1_length = txt_PlayerName_p1.getText().length();      //retrieve length of editText
                int p2_length = txt_PlayerName_p2.getText().length();      //retrieve length of editText
                int p3_length = txt_PlayerName_p3.getText().length();      //retrieve length of editText
                int p4_length = txt_PlayerName_p4.getText().length();      //retrieve length of editText
                int p5_length = txt_PlayerName_p5.getText().length();      //retrieve length of editText


                // Each name must be 1 to 8 characters: "" is rejected, 8 characters pass, 9 are
                // rejected. A name of only spaces passes, as its length is not zero.
                if( (txt_PlayerName_p1.getText().toString().equals("")) || (txt_PlayerName_p2.getText().toString().equals("")) ||
                        (txt_PlayerName_p3.getText().toString().equals("")) || (txt_PlayerName_p4.getText().toString().equals("")) ||
                        (txt_PlayerName_p5.getText().toString().equals("")) || p1_length > 8 || p2_length > 8 || p3_length > 8 || p4_length > 8 ||
                        p5_length > 8 ) {
                    // Proceed is recomputed on every press, so an earlier rejection never blocks a
                    // later valid attempt.
                    Proceed = false;
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Make sure names are not empty! And or are under 8 characters", Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    Proceed = true;
                }

                if (Proceed) {
                    // The next screen is created only after this handler returns, so the names and
                    // score reset below are in place before it reads Globals.
                    Intent myIntent = new Intent(SecondPage_p5.this, ThirdPage_p5.class);         //create intent-bridge
                    SecondPage_p5.this.startActivity(myIntent);                                    //call intent, load next activity

                    globalClass.PlayerName_p1 = txt_PlayerName_p1.getText().toString();  //retrieve text from edittext and store Global memory
                    globalClass.PlayerName_p2 = txt_PlayerName_p2.getText().toString();  //retrieve text from edittext and store Global memory
                    globalClass.PlayerName_p3 = txt_PlayerName_p3.getText().toString();  //retrieve text from edittext and store Global memory
                    globalClass.PlayerName_p4 = txt_PlayerName_p4.getText().toString();  //retrieve text from edittext and store Global memory
                    globalClass.PlayerName_p5 = txt_PlayerName_p5.getText().toString();  //retrieve text from edittext and store Global memory

                    //now make sure player scores are reset!
                    globalClass.ResetPlayerScores();
                }
            }
        });

    }
}
