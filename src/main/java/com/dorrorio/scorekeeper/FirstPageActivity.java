/*
 * Entry screen where the user picks how many players, from one to six, will be scored. onCreate
 * loads a banner ad, hides the action bar and applies the bundled fonts. It then wires each
 * player-count button to the shared Globals object. A count handler clears every PlayersN_Selected
 * flag, sets the one for its count, then starts that count's SecondPage_pN screen, so later
 * screens can read the choice from Globals. One more button opens a store search for more apps.
 */
package com.dorrorio.scorekeeper;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class FirstPageActivity extends AppCompatActivity {
    /**
     * Banner view from the layout; it is kept in a field but only used in onCreate to send the
     * first ad request.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_page);

        // The cast assumes R.id.adView in activity_name_page is an AdView; the request is built
        // with no extra options.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Initializes the Mobile Ads SDK with this app's id string, and runs again on every
        // creation of this screen.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        getSupportActionBar().hide();

        // Shared singleton, created on first use, that carries the selection and names across
        // screens; declared final so the anonymous click listeners below can capture it.
        final Globals globals = Globals.getInstance();

        //Get all of the buttons and headings in the layout
        Button btnPlayers1 = (Button) findViewById(R.id.btn_Players1);
        Button btnPlayers2 = (Button) findViewById(R.id.btn_Players2);
        Button btnPlayers3 = (Button) findViewById(R.id.btn_Players3);
        Button btnPlayers4 = (Button) findViewById(R.id.btn_Players4);
        Button btnPlayers5 = (Button) findViewById(R.id.btn_Players5);
        Button btnPlayers6 = (Button) findViewById(R.id.btn_Players6);
        Button btnMoreApps = (Button) findViewById(R.id.btn_MoreApps);
        TextView txtHeading = (TextView) findViewById(R.id.txt_heading);
        TextView txtSubHeading = (TextView) findViewById(R.id.txt_subHeading);

        //Typeface Variables created from the file
        Typeface quicksand_bold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
        // Bold goes on all seven buttons and regular on the two headings; both are read from the
        // app's assets folder each time the screen is created.
        Typeface quicksand_regular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Regular.ttf");

        //Change all button and heading typefaces in the layout
        btnPlayers1.setTypeface(quicksand_bold);
        btnPlayers2.setTypeface(quicksand_bold);
        btnPlayers3.setTypeface(quicksand_bold);
        btnPlayers4.setTypeface(quicksand_bold);
        btnPlayers5.setTypeface(quicksand_bold);
        btnPlayers6.setTypeface(quicksand_bold);
        txtHeading.setTypeface(quicksand_regular);
        txtSubHeading.setTypeface(quicksand_regular);
        btnMoreApps.setTypeface(quicksand_bold);

        //Opens the publisher's store page when clicked
        btnMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the market: URI to whichever installed app handles that
                // scheme, which then shows the search results.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher"));
                startActivity(in);
            }
        });

        // 1 Player Button Clicked
        btnPlayers1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all six flags before setting one keeps exactly one set. For example,
                // choosing 3, going back, then choosing 1 leaves only Players1_Selected true.
                globals.SetAllBoolsFalse();
                globals.Players1_Selected = true;
                Intent i = new Intent(FirstPageActivity.this, SecondPage_p1.class);
                startActivity(i);
            }
        });

        // 2 Players Button Clicked
        btnPlayers2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globals.SetAllBoolsFalse();
                globals.Players2_Selected = true;
                Intent i = new Intent(FirstPageActivity.this, SecondPage_p2.class);
                startActivity(i);
            }
        });

        // 3 Players Button Clicked
        btnPlayers3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globals.SetAllBoolsFalse();
                globals.Players3_Selected = true;
                Intent i = new Intent(FirstPageActivity.this, SecondPage_p3.class);
                startActivity(i);
            }
        });

        // 4 Players Button Clicked
        btnPlayers4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globals.SetAllBoolsFalse();
                globals.Players4_Selected = true;
                Intent i = new Intent(FirstPageActivity.this, SecondPage_p4.class);
                startActivity(i);
            }
        });

        // 5 Players Button Clicked
        btnPlayers5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globals.SetAllBoolsFalse();
                globals.Players5_Selected =true;
                Intent i = new Intent(FirstPageActivity.this, SecondPage_p5.class);
                startActivity(i);
            }
        });

        // 6 Players Button Clicked
        btnPlayers6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globals.SetAllBoolsFalse();
                globals.Players6_Selected = true;
                // Each button pairs its flag with the matching SecondPage_pN class, so adding a
                // count means changing both this wiring and the flags in Globals.
                Intent i = new Intent(FirstPageActivity.this, SecondPage_p6.class);
                startActivity(i);
            }
        });
    }
}
