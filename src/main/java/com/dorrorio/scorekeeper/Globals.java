package com.dorrorio.scorekeeper;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Holds the scores, names and selection flags that all screens share through the static instance.
 */
public class Globals extends Application {

    //global scopes for all of the activity specific code
    // start global context

    //This stores the current users scores
    int Score_p1 = 0;
    int Score_p2 = 0;
    int Score_p3 = 0;
    int Score_p4 = 0;
    int Score_p5 = 0;
    int Score_p6 = 0;

    //This stores the players names
    String PlayerName_p1 = "";
    String PlayerName_p2 = "";
    String PlayerName_p3 = "";
    String PlayerName_p4 = "";
    String PlayerName_p5 = "";
    String PlayerName_p6 = "";

    //This stores which radio button is checked
    boolean value_1_checked = true, value_5_checked = false, value_25_checked = false, value_100_checked = false;

    //These store the player button clicked on before the third activity
    boolean Players1_Selected = false, Players2_Selected = false, Players3_Selected = false, Players4_Selected = false, Players5_Selected = false, Players6_Selected = false;

    //Per-player strings
    String Player1 = ""; String Player2 = ""; String Player3 = "";
    String Player4 = ""; String Player5 = ""; String Player6 = "";

    /**
     * Clears every player-count flag. Callers then set the one that was chosen.
     */
    public void SetAllBoolsFalse(){
        Players1_Selected = false;
        Players2_Selected = false;
        Players3_Selected = false;
        Players4_Selected = false;
        Players5_Selected = false;
        Players6_Selected = false;
    }

    /**
     * Leaves no value checked, so the caller must set one afterwards.
     */
    public void resetValueBools(){
        value_1_checked = false; value_5_checked = false; value_25_checked = false; value_100_checked = false;
    }

    /**
     * Zeroes all six scores whatever the player count, so scores from a larger earlier game do not
     * carry over.
     */
    public void ResetPlayerScores(){
        Score_p1 = 0;
        Score_p2 = 0;
        Score_p3 = 0;
        Score_p4 = 0;
        Score_p5 = 0;
        Score_p6 = 0;
    }

    public static Globals instance;

    /**
     * Creates the shared instance on first use. It is synchronized so two threads cannot each
     * create one.
     */
    public static synchronized Globals getInstance()
    {
        if(instance==null)
        {
            instance=new Globals();
        }
        return instance;
    }
    // end global context

    //Start of ADS Code
    AdView adView;

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Initialize Ad Banner
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * adView is assigned only in onCreate, so that must run first. A view can have only one
     * parent, so it is detached before addView, which would otherwise throw IllegalStateException.
     */
    public void loadAd(LinearLayout adLinearLayout){
        if(adView.getParent()!=null){
            ((ViewGroup)adView.getParent()).removeView(adView);
        }
        //Add Adview to layout
        adLinearLayout.addView(adView);
    }

    //END OF ADS CODE
}
