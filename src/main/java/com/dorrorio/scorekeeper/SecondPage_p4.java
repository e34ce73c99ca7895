/*
 * Collects four player names before a four-player game. After the banner ad, hidden action bar and
 * fonts are set up, each Confirm click runs one combined check over the four EditTexts. On failure
 * it shows a toast and stays on this screen. Otherwise it opens ThirdPage_p4, copies the names
 * into PlayerName_p1 to PlayerName_p4 of the shared Globals and resets every score to 0. Names
 * from a five- or six-player game still held in Globals are left as they were.
 */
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

public class SecondPage_p4 extends AppCompatActivity{
    private AdView mAdView;
    /**
     * Holds the outcome of the most recent Confirm check; the handler sets it on every click
     * before testing it.
     */
    boolean Proceed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page_p4);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        //To hide the action bar
        getSupportActionBar().hide();

        // Globals singleton shared with the other screens; declared final so the anonymous
        // listener can use it.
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
        TextView txtPlayer3 = (TextView) findViewById(R.id.txt_player3);
        TextView txtPlayer4 = (TextView) findViewById(R.id.txt_player4_p4);

        //Sets the font type in the TextViews
        txtHeading.setTypeface(quicksand_regular);
        txtSubHeading.setTypeface(quicksand_regular);
        txtPlayer1.setTypeface(quicksand_bold);
        txtPlayer2.setTypeface(quicksand_bold);
        txtPlayer3.setTypeface(quicksand_bold);
        txtPlayer4.setTypeface(quicksand_bold);

        //A resource that Allows a user to edit the text of a view
        final EditText txt_PlayerName_p1 = (EditText) findViewById(R.id.editTxt_player1);
        final EditText txt_PlayerName_p2 = (EditText) findViewById(R.id.editTxt_player2);
        final EditText txt_PlayerName_p3 = (EditText) findViewById(R.id.editTxt_player3);
        // The four fields are looked up once here and read again on each click, so their current
        // text is what gets checked and stored.
        final EditText txt_PlayerName_p4 = (EditText) findViewById(R.id.editTxt_player4);

        //Set the hint of the EditTexts
        txt_PlayerName_p1.setHint("Name");
        txt_PlayerName_p2.setHint("Name");
        txt_PlayerName_p3.setHint("Name");
        // The hint shows only while a field is empty, and an empty field fails the check below.
        txt_PlayerName_p4.setHint("Name");

        // Confirm Button Clicked
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Gets the length of a string in the Edittext
                int PlayerName_p1_length = txt_PlayerName_p1.getText().length();
                int PlayerName_p2_length = txt_PlayerName_p2.getText().length();
                int PlayerName_p3_length = txt_PlayerName_p3.getText().length();
                int PlayerName_p4_length = txt_PlayerName_p4.getText().length();

                // Rejects the input if any field is empty or longer than 8 characters. For
                // example, lengths 4, 8, 0, 5 fail on the third field, while 4, 8, 1, 5 pass
                // because exactly 8 is allowed.
                if(txt_PlayerName_p1.getText().toString().equals("") || txt_PlayerName_p2.getText().toString().equals("")
                        || txt_PlayerName_p3.getText().toString().equals("") || txt_PlayerName_p4.getText().toString().equals("")
                        || PlayerName_p1_length > 8 || PlayerName_p2_length > 8 || PlayerName_p3_length > 8 || PlayerName_p4_length > 8){
                    Proceed = false;
                    // The toast uses the application context, and nothing clears the fields, so
                    // the user can correct the entered text and press Confirm again.
                    Toast.makeText(getApplicationContext(),"Make sure names are not empty! And or are under 8 characters",Toast.LENGTH_LONG).show();
                }else{
                    Proceed = true;
                }

                if(Proceed){
                    Intent i = new Intent(SecondPage_p4.this, ThirdPage_p4.class);
                    // startActivity only queues the launch; the name writes and score reset below
                    // complete before the new screen is created on the main thread.
                    startActivity(i);
                    //Store the player Names globally
                    globals.PlayerName_p1 = txt_PlayerName_p1.getText().toString();
                    globals.PlayerName_p2 = txt_PlayerName_p2.getText().toString();
                    globals.PlayerName_p3 = txt_PlayerName_p3.getText().toString();
                    globals.PlayerName_p4 = txt_PlayerName_p4.getText().toString();
                    //This needs to be cleared every time the user hits confirm
                    globals.ResetPlayerScores();
                }
            }
        });
    }
}
