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
 * Name entry for two players. Both names must be valid before ThirdPage_p2 opens.
 */
public class SecondPage_p2 extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Proceed is reset on every click from the current input, not kept from an earlier try.
     */
    boolean Proceed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page_p2);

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

        //Gets the TextViews from the layout
        TextView txtHeading = (TextView) findViewById(R.id.txt_heading_p1);
        TextView txtSubHeading = (TextView) findViewById(R.id.txt_subHeading_p1);
        TextView txtPlayer1 = (TextView) findViewById(R.id.txt_player1);
        TextView txtPlayer2 = (TextView) findViewById(R.id.txt_player2);

        //Sets the font type in the TextViews
        txtHeading.setTypeface(quicksand_regular);
        txtSubHeading.setTypeface(quicksand_regular);
        txtPlayer1.setTypeface(quicksand_bold);
        txtPlayer2.setTypeface(quicksand_bold);

        //A resource that Allows a user to edit the text of a view
        final EditText txt_PlayerName_p1 = (EditText) findViewById(R.id.editTxt_player1);
        final EditText txt_PlayerName_p2 = (EditText) findViewById(R.id.editTxt_player2);

        //Set the hint of the EditTexts
        txt_PlayerName_p1.setHint("Name");
        txt_PlayerName_p2.setHint("Name");

        // Confirm Button Clicked
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Gets the length of a string in the Edittext
                int PlayerName_p1_length = txt_PlayerName_p1.getText().length();
                int PlayerName_p2_length = txt_PlayerName_p2.getText().length();

                // Every name must be 1 to 8 characters. One empty or 9-character name blocks both
                // names from being stored.
                if(txt_PlayerName_p1.getText().toString().equals("") || txt_PlayerName_p2.getText().toString().equals("") || PlayerName_p1_length > 8 || PlayerName_p2_length > 8){
                    Proceed = false;
                    Toast.makeText(getApplicationContext(),"Make sure names are not empty! And or are under 8 characters",Toast.LENGTH_LONG).show();
                }else{
                    Proceed = true;
                }

                if(Proceed != false){
                    // startActivity only queues the launch, so both names and the score reset
                    // below are set before the next screen is created.
                    Intent i = new Intent(SecondPage_p2.this, ThirdPage_p2.class);
                    startActivity(i);
                    //Store the player Names globally
                    globals.PlayerName_p1 = txt_PlayerName_p1.getText().toString();
                    globals.PlayerName_p2 = txt_PlayerName_p2.getText().toString();
                    //This needs to be cleared every time the user hits confirm
                    globals.ResetPlayerScores();
                }
            }
        });
    }
}
