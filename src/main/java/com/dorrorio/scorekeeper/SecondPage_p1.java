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
 * Name entry for one player. On valid input it stores the name, resets all scores and opens
 * ThirdPage_p1.
 */
public class SecondPage_p1 extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Proceed is recomputed on every click, so a failed attempt does not block a later one.
     */
    Boolean Proceed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        //To hide the action bar
        getSupportActionBar().hide();

        final Globals globals = Globals.getInstance();

        //Get the confirm button in the layout
        Button btnConfirm = (Button) findViewById(R.id.btn_Confirm);

        //Typeface Variables created from the file
        Typeface quicksand_bold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        Typeface quicksand_regular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");

        //Gets the TextViews from activity_second_page.xml
        TextView txtHeading = (TextView) findViewById(R.id.txt_heading_p1);
        TextView txtSubHeading = (TextView) findViewById(R.id.txt_subHeading_p1);
        TextView txtPlayer1 = (TextView) findViewById(R.id.txt_player1);

        //Sets the font type in the TextViews
        txtHeading.setTypeface(quicksand_regular);
        txtSubHeading.setTypeface(quicksand_regular);
        txtPlayer1.setTypeface(quicksand_bold);

        //A resource that Allows a user to edit the text of a view
        final EditText txt_PlayerName_p1 = (EditText) findViewById(R.id.editTxt_player1);

        //Set the hint of the EditTexts
        txt_PlayerName_p1.setHint("Name");

        // Confirm Button Clicked
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Gets the length of a string in the Edittext
                int PlayerName_p1_length = txt_PlayerName_p1.getText().length();

                // Accepts names of 1 to 8 characters. For example, "Ann" (3) passes and a
                // 9-character name fails. A name of only spaces is non-empty and passes.
                if(txt_PlayerName_p1.getText().toString().equals("") || PlayerName_p1_length > 8){
                    Proceed = false;
                    Toast.makeText(getApplicationContext(),"Make sure names are not empty! And or are under 8 characters",Toast.LENGTH_LONG).show();
                }else{
                    Proceed = true;
                }

                if(Proceed != false){
                    // startActivity only queues the launch, so the name and score reset below
                    // still finish before the next screen is created.
                    Intent i = new Intent(SecondPage_p1.this, ThirdPage_p1.class);
                    startActivity(i);
                    //Store the player1 Name globally
                    globals.PlayerName_p1 = txt_PlayerName_p1.getText().toString();
                    //This needs to be cleared every time the user hits confirm
                    globals.ResetPlayerScores();
                }
            }
        });
    }
}
